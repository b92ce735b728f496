/*
 * Holds one entry of a recently updated listing as a plain mutable bean, with a private field and
 * a getter/setter pair for each key of the sample JSON in the class comment. No method does more
 * than read or write its own field, so calls need no order and nothing is validated.
 */
package top.lanreno.zcmh.app.bean;

public class RecentlyUpdateActivityBean {

    // {"lastChapter":1,"libId":30009,"name":"一人之下","picUrl":"20190614\\b8278cd37d8b4966a81f9eaf0166c155.jpg",
    // "serializationType":1,"star":"4.3","tagList":"热门","tagName":"日本推理","updateTime":1563461485000}
    private int lastChapter;
    /**
     * libId and lastChapter are int here, so a numeric JSON value fits directly; the same keys are
     * String in RecentlyUpdateBean.
     */
    private int libId;
    private String name;
    private String picUrl;
    private int serializationType;
    /**
     * star is text, not a number, so a value such as the sample "4.3" must be parsed before any
     * numeric comparison or sorting.
     */
    private String star;
    private String tagList;
    private String tagName;
    /**
     * A long rather than an int because values like 1563461485000 exceed the int maximum of
     * 2147483647.
     */
    private long updateTime;

    public int getLastChapter() {
        return lastChapter;
    }

    public int getLibId() {
        return libId;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getSerializationType() {
        return serializationType;
    }

    public String getStar() {
        return star;
    }

    public String getTagList() {
        return tagList;
    }

    public String getTagName() {
        return tagName;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setLastChapter(int lastChapter) {
        this.lastChapter = lastChapter;
    }

    public void setLibId(int libId) {
        this.libId = libId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setSerializationType(int serializationType) {
        this.serializationType = serializationType;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public void setTagList(String tagList) {
        this.tagList = tagList;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
