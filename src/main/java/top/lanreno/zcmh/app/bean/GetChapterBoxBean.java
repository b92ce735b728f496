package top.lanreno.zcmh.app.bean;

import java.util.List;

/**
 * The paywall of a locked chapter (customer/atlas/getChapterDeductMsg): its price in points, my balance,
 * the VIP type it needs and VIP books to show.
 */
public class GetChapterBoxBean {
    /**
     * chapterId is a long, like HuaBean.id, so the two can be compared without a cast.
     */
    private long chapterId;
    /**
     * price and balance are longs that read 0 until set, so a missing price looks the same as a
     * free chapter.
     */
    private long price;
    private long balance;
    private String vipType;
    private List<VipbooksBean> vipbooks;

    public long getChapterId() {
        return chapterId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public String getVipType() {
        return vipType;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }

    public List<VipbooksBean> getVipbooks() {
        return vipbooks;
    }

    public void setVipbooks(List<VipbooksBean> vipbooks) {
        this.vipbooks = vipbooks;
    }

    /**
     * A VIP book shown on the VIP paywall: reuses VIPBean.VipListBean.
     */
    public static class VipbooksBean extends VIPBean.VipListBean {
    }
}
