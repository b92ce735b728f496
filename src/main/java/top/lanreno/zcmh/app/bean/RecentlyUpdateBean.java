/*
 * Plain mutable bean for one recently updated item with five fields, each read or written only
 * through its own getter and setter; UpdateBean uses it for both its collectionUpdate and
 * recentlyUpdate lists.
 */
package top.lanreno.zcmh.app.bean;

public class RecentlyUpdateBean {

    /**
     * lastChapter : 0
     * libId : 1586
     * name : 狗狱(5.2.3版免费)
     * picUrl : /naifenmh/pic/tenshang/20190410\7b1a9f261973481889264853680c5ee9.jpg
     * updateTime : 1555653164000
     */

    private String lastChapter;
    /**
     * Like lastChapter above, libId is a String even though the sample shows numbers, so callers
     * must parse it, unlike the int fields of RecentlyUpdateActivityBean.
     */
    private String libId;
    private String name;
    private String picUrl;
    private long updateTime;

    public String getLastChapter() {
        return lastChapter;
    }

    public String getLibId() {
        return libId;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setLastChapter(String lastChapter) {
        this.lastChapter = lastChapter;
    }

    public void setLibId(String libId) {
        this.libId = libId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
