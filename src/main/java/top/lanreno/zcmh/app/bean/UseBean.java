/*
 * Bean for one record with before and after balances, a cost, chapter and chapter title, a library
 * name and an update time, each with only a getter and setter.
 */
package top.lanreno.zcmh.app.bean;

public class UseBean {

    /**
     * afterBalance : 20992
     * beforeBalance : 0
     * chapter : 第0-1章
     * chapterTitle : 陪玩-1
     * cost : 88
     * libName : 恶魔学校(5.2.0版免费)
     * updateTime : 1562756299000
     */

    private String afterBalance;
    /**
     * afterBalance above, beforeBalance and cost are all String, so arithmetic on them needs
     * parsing first, e.g. Long.parseLong("88") for the sample cost; non-numeric text throws
     * NumberFormatException.
     */
    private String beforeBalance;
    private String chapter;
    private String chapterTitle;
    private String cost;
    private String libName;
    /**
     * A long because the sample 1562756299000 does not fit in an int.
     */
    private long updateTime;

    public String getAfterBalance() {
        return afterBalance;
    }

    public String getBeforeBalance() {
        return beforeBalance;
    }

    public String getChapter() {
        return chapter;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public String getCost() {
        return cost;
    }

    public String getLibName() {
        return libName;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setAfterBalance(String afterBalance) {
        this.afterBalance = afterBalance;
    }

    public void setBeforeBalance(String beforeBalance) {
        this.beforeBalance = beforeBalance;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setLibName(String libName) {
        this.libName = libName;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
