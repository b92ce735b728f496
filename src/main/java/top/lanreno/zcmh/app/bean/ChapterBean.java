/*
 * Describes one chapter and builds the picture address of each page from it. The three getImage
 * methods join a stored prefix, a page number and ".jpg" by plain string concatenation. The number
 * is therefore written without padding, and a null prefix becomes the text "null".
 */
package top.lanreno.zcmh.app.bean;

/**
 * A chapter: id, name, title, price and lock; start_var..end_var are its page numbers, image_* the
 * picture address of each definition, to which the page number and ".jpg" are appended.
 */
public class ChapterBean {
    private String id;
    /**
     * A string id and a numeric chapter_id are kept as separate fields, and nothing here ties them
     * together.
     */
    private long chapter_id;
    private String chapter_name;
    private String chapter_title;
    /**
     * Price is a long; lock is a separate boolean that this class does not derive from price.
     */
    private long price;
    private boolean lock;
    /**
     * start_var and end_var bound the page numbers for the getImage methods, but nothing here
     * checks that a number passed in lies between them.
     */
    private int start_var;
    private int end_var;
    private String image_high;
    private String image_middle;
    private String image_low;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public int getStart_var() {
        return start_var;
    }

    public void setStart_var(int start_var) {
        this.start_var = start_var;
    }

    public int getEnd_var() {
        return end_var;
    }

    public void setEnd_var(int end_var) {
        this.end_var = end_var;
    }

    public String getImage_high() {
        return image_high;
    }

    public void setImage_high(String image_high) {
        this.image_high = image_high;
    }

    public String getImage_middle() {
        return image_middle;
    }

    public void setImage_middle(String image_middle) {
        this.image_middle = image_middle;
    }

    public String getImage_low() {
        return image_low;
    }

    public void setImage_low(String image_low) {
        this.image_low = image_low;
    }

    /**
     * Example: with image_high set to a prefix P and var 12, the result is P followed by "12.jpg".
     * A var of 0 or a negative number is appended the same way.
     */
    public String getImageHigh(int var) {
        return image_high + var + ".jpg";
    }

    public String getImageMiddle(int var) {
        return image_middle + var + ".jpg";
    }

    public String getImageLow(int var) {
        return image_low + var + ".jpg";
    }
}
