/*
 * Holds a user's rights record: two lists of VipRightsBean entries, a recharge activity string, a
 * head URL and an int vipType. Each is exposed through a plain getter and setter.
 */
package top.lanreno.zcmh.app.bean;

import java.util.List;

public class MyRightBean {
    /**
     * waitingRights and vipRights share the element type VipRightsBean, so the same rendering code
     * can take either list. Both stay null until set.
     */
    private List<VipRightsBean> waitingRights;
    private List<VipRightsBean> vipRights;
    private String rechargeActivity;
    private String headUrl;
    /**
     * Defaults to 0 when never set, and no allowed values are enforced here.
     */
    private int vipType;

    public String getHeadUrl() {
        return headUrl;
    }

    public String getRechargeActivity() {
        return rechargeActivity;
    }

    public List<VipRightsBean> getVipRights() {
        return vipRights;
    }

    public int getVipType() {
        return vipType;
    }

    public List<VipRightsBean> getWaitingRights() {
        return waitingRights;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setRechargeActivity(String rechargeActivity) {
        this.rechargeActivity = rechargeActivity;
    }

    public void setVipRights(List<VipRightsBean> vipRights) {
        this.vipRights = vipRights;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public void setWaitingRights(List<VipRightsBean> waitingRights) {
        this.waitingRights = waitingRights;
    }

    public static class VipRightsBean {

        private String iconUrl;
        private String title;

        public String getIconUrl() {
            return iconUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
