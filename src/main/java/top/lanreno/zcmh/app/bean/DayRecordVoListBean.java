package top.lanreno.zcmh.app.bean;

/**
 * A day of the sign-in record; status "0" means not signed.
 */
public class DayRecordVoListBean {
    private String day;
    /**
     * Text, so test it with "0".equals(status), not ==.
     */
    private String status;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
