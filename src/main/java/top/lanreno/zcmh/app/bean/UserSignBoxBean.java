/*
 * Bean holding balance and points as text, each with a getter and setter; sample values like 12
 * must be parsed before arithmetic.
 */
package top.lanreno.zcmh.app.bean;

public class UserSignBoxBean {

    /**
     * balance : 0
     * points : 12
     */

    private String balance;
    private String points;

    public String getBalance() {
        return balance;
    }

    public String getPoints() {
        return points;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setPoints(String points) {
        this.points = points;
    }
}
