package top.lanreno.zcmh.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 书籍详情 (customer/atlas/getComicDetail): the book, its catalogue (main and Chinese), the latest
 * comment, the related books and the ad setting.
 */
public class DetailsBean {
    private BookBean comicInfo;
    private List<HuaBean> chapterList;
    /**
     * Each catalogue is its own list. Code that picks one by language must check that list for
     * null.
     */
    private List<HuaBean> chsChapterList;
    private CommentBean comment;
    private List<BookBean> relatedList;
    /**
     * AdConfig must stay Serializable to travel in the "adSetting" extra.
     */
    private AdConfig adConfig;

    public BookBean getComicInfo() {
        return comicInfo;
    }

    public void setComicInfo(BookBean comicInfo) {
        this.comicInfo = comicInfo;
    }

    public List<HuaBean> getChapterList() {
        return chapterList;
    }

    public void setChapterList(List<HuaBean> chapterList) {
        this.chapterList = chapterList;
    }

    public List<HuaBean> getChsChapterList() {
        return chsChapterList;
    }

    public void setChsChapterList(List<HuaBean> chsChapterList) {
        this.chsChapterList = chsChapterList;
    }

    public CommentBean getComment() {
        return comment;
    }

    public void setComment(CommentBean comment) {
        this.comment = comment;
    }

    /**
     * There is no setter, so only code that writes the field directly fills it.
     */
    public List<BookBean> getRelatedList() {
        return relatedList;
    }

    public AdConfig getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    /**
     * The ad setting of the book, handed on to the reader in the "adSetting" extra.
     */
    public static class AdConfig implements Serializable {
    }
}
