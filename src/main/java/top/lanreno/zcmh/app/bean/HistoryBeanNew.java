package top.lanreno.zcmh.app.bean;

/**
 * A reading-history record: id is the record, libId the book, chapterNum the chapter read.
 * serializationType "1" means finished.
 */
public class HistoryBeanNew {
    private int id;
    private int libId;
    private String name;
    private String picUrl;
    private String serializationType;
    private int lastUpdateChapter;
    private int chapterNum;
    private String readTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLibId() {
        return libId;
    }

    public void setLibId(int libId) {
        this.libId = libId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getSerializationType() {
        return serializationType;
    }

    public void setSerializationType(String serializationType) {
        this.serializationType = serializationType;
    }

    public int getLastUpdateChapter() {
        return lastUpdateChapter;
    }

    public void setLastUpdateChapter(int lastUpdateChapter) {
        this.lastUpdateChapter = lastUpdateChapter;
    }

    public int getChapterNum() {
        return chapterNum;
    }

    public void setChapterNum(int chapterNum) {
        this.chapterNum = chapterNum;
    }

    public String getReadTime() {
        return readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }
}
