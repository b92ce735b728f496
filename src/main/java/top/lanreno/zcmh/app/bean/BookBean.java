/*
 * Holds one book's data as plain fields with getters and setters and no logic of its own. Because
 * it is Serializable, a whole book can be put into an Intent extra or Bundle and rebuilt on the
 * other side. Every field is a String, an int or a list of strings, and the list serializes only
 * if its implementation does. The numeric flags are ints, so a value that was never set reads as
 * 0.
 */
package top.lanreno.zcmh.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A book: the header of the details page, a search hit or a legacy list entry.
 * isCollect != 0 means favourited; recentlyView / recentlyViewChapterId locate the last read chapter;
 * serializationType 1 means finished; vipType marks a VIP-only book.
 */
public class BookBean implements Serializable {
    /**
     * A numeric id, while most other beans in this package keep ids as strings; convert before
     * matching them.
     */
    private int id;
    private String title;
    private String author;
    private String ift;
    private String desc;
    private String star;
    private List<String> tags;
    private String longPic;
    private String data_src;
    private String chapter;
    /**
     * A value that was never set leaves 0, which reads as not favourited.
     */
    private int isCollect;
    /**
     * recentlyView and recentlyViewChapterId both stay 0 when never set, so 0 marks that no
     * reading position was given.
     */
    private int recentlyView;
    private int recentlyViewChapterId;
    /**
     * Text, not a number or boolean, so compare it as a string; it is null when absent.
     */
    private String vipType;
    /**
     * commentCount and commentAllCount are set separately and nothing here keeps them consistent.
     */
    private int commentCount;
    private int commentAllCount;
    private int showLangType;
    /**
     * Any value other than 1, including 0 when unset, means not finished.
     */
    private int serializationType;
    /**
     * An int, unlike the String chapter field above.
     */
    private int lastUpdateChapter;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getIft() {
        return ift;
    }

    public void setIft(String ift) {
        this.ift = ift;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getLongPic() {
        return longPic;
    }

    public void setLongPic(String longPic) {
        this.longPic = longPic;
    }

    public String getData_src() {
        return data_src;
    }

    public void setData_src(String data_src) {
        this.data_src = data_src;
    }

    public String getChapter() {
        return chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getRecentlyView() {
        return recentlyView;
    }

    public void setRecentlyView(int recentlyView) {
        this.recentlyView = recentlyView;
    }

    public int getRecentlyViewChapterId() {
        return recentlyViewChapterId;
    }

    public void setRecentlyViewChapterId(int recentlyViewChapterId) {
        this.recentlyViewChapterId = recentlyViewChapterId;
    }

    public String getVipType() {
        return vipType;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getCommentAllCount() {
        return commentAllCount;
    }

    public void setCommentAllCount(int commentAllCount) {
        this.commentAllCount = commentAllCount;
    }

    public int getShowLangType() {
        return showLangType;
    }

    public void setShowLangType(int showLangType) {
        this.showLangType = showLangType;
    }

    public int getSerializationType() {
        return serializationType;
    }

    public void setSerializationType(int serializationType) {
        this.serializationType = serializationType;
    }

    public int getLastUpdateChapter() {
        return lastUpdateChapter;
    }

    public void setLastUpdateChapter(int lastUpdateChapter) {
        this.lastUpdateChapter = lastUpdateChapter;
    }
}
