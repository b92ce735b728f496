/*
 * Holds one page of a chapter as the reader shows it. The chapter's id, name, title and price are
 * repeated on every page, so any single page identifies its chapter.
 */
package top.lanreno.zcmh.app.bean;

/**
 * One page of a chapter in the reader: its chapter, price, the picture in three definitions, the
 * page number (var) and the chapter's page count (var_size).
 */
public class ComicBean {
    private long chapter_id;
    private String chapter_name;
    private String chapter_title;
    /**
     * Price is a long, the same type as in ChapterBean.
     */
    private long price;
    /**
     * Full picture addresses, one for each definition; unlike ChapterBean's prefixes, they are
     * used as they are with no page number appended.
     */
    private String img_high;
    private String img_middle;
    private String img_low;
    /**
     * var and var_size are plain ints, and nothing here checks var against var_size.
     */
    private int var;
    private int var_size;

    public long getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(long chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public String getChapter_title() {
        return chapter_title;
    }

    public void setChapter_title(String chapter_title) {
        this.chapter_title = chapter_title;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public String getImg_high() {
        return img_high;
    }

    public void setImg_high(String img_high) {
        this.img_high = img_high;
    }

    public String getImg_middle() {
        return img_middle;
    }

    public void setImg_middle(String img_middle) {
        this.img_middle = img_middle;
    }

    public String getImg_low() {
        return img_low;
    }

    public void setImg_low(String img_low) {
        this.img_low = img_low;
    }

    public int getVar() {
        return var;
    }

    public void setVar(int var) {
        this.var = var;
    }

    public int getVar_size() {
        return var_size;
    }

    public void setVar_size(int var_size) {
        this.var_size = var_size;
    }
}
