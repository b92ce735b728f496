/*
 * Wraps a single SignRecordBean reference, which is null until setSignRecord is called.
 */
package top.lanreno.zcmh.app.bean;

public class QiandaoBoxBean {

    private SignRecordBean signRecord;

    public SignRecordBean getSignRecord() {
        return signRecord;
    }

    public void setSignRecord(SignRecordBean signRecord) {
        this.signRecord = signRecord;
    }
}
