/*
 * Holds one payment record as plain fields with no logic.
 */
package top.lanreno.zcmh.app.bean;

/**
 * A payment record: points bought, balance after, time in ms.
 */
public class CzBean {
    /**
     * Both amounts are kept as strings, so parse them before any arithmetic.
     */
    private String comicCurrency;
    private String afterBalance;
    /**
     * A long of milliseconds that is 0 when never set.
     */
    private long createTime;

    public String getComicCurrency() {
        return comicCurrency;
    }

    public void setComicCurrency(String comicCurrency) {
        this.comicCurrency = comicCurrency;
    }

    public String getAfterBalance() {
        return afterBalance;
    }

    public void setAfterBalance(String afterBalance) {
        this.afterBalance = afterBalance;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
