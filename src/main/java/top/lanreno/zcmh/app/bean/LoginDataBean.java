/*
 * Carries a single list of strings under loginConfig, stored and returned by reference without
 * copying.
 */
package top.lanreno.zcmh.app.bean;

import java.util.List;

public class LoginDataBean {
    private List<String> loginConfig;

    public List<String> getLoginConfig() {
        return loginConfig;
    }

    public void setLoginConfig(List<String> loginConfig) {
        this.loginConfig = loginConfig;
    }
}
