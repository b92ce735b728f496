// Stands in for the Facebook SDK (com.facebook.login.LoginResult), which is not rebuilt.
package com.facebook.login;

import com.facebook.AccessToken;

/**
 * A successful Facebook login. Only a test makes one (see LoginManager.setTestLoginResult).
 */
public class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
