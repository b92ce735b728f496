/*
 * Bean for a sign record: balance and num as text, a sign flag and a list of DayRecordVoListBean
 * entries, each exposed by a getter and setter.
 */
package top.lanreno.zcmh.app.bean;

import java.util.List;

public class SignRecordBean {
    private String balance;
    private List<DayRecordVoListBean> dayRecordVoList;
    private boolean is_sign;
    private String num;

    public String getBalance() {
        return balance;
    }

    public List<DayRecordVoListBean> getDayRecordVoList() {
        return dayRecordVoList;
    }

    public String getNum() {
        return num;
    }

    /**
     * The getter for is_sign is named isIs_sign; it returns false until setIs_sign is called with
     * true, since a boolean field defaults to false.
     */
    public boolean isIs_sign() {
        return is_sign;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setDayRecordVoList(List<DayRecordVoListBean> dayRecordVoList) {
        this.dayRecordVoList = dayRecordVoList;
    }

    public void setIs_sign(boolean is_sign) {
        this.is_sign = is_sign;
    }

    public void setNum(String num) {
        this.num = num;
    }

}
