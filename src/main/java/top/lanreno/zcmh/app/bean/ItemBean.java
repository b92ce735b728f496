/*
 * Builds list-item records with a title, summary, link, optional book list, view type and icon
 * resource id, where the icon is one of six mipmap images. The two content constructors pick the
 * icon by matching the title text against fixed strings. setIcon(0) instead picks one of the six
 * at random.
 */
package top.lanreno.zcmh.app.bean;

import com.comic.myapp.R;

import java.util.List;
import java.util.Random;

public class ItemBean {
    private int icon;
    /**
     * Each instance allocates its own six-element array. The indexes 0 to 5 used by icon() and
     * icon(String) depend on this exact order.
     */
    private int[] icons = new int[]{
            R.mipmap.svg_pic_list_jd,
            R.mipmap.svg_pic_list_fire,
            R.mipmap.svg_pic_list_love,
            R.mipmap.svg_pic_list_fast,
            R.mipmap.svg_pic_list_dream,
            R.mipmap.svg_pic_list_new
    };
    private String title;//标题
    private String summary;//摘要
    private String href;//超链接
    private List<BookBean> books;//书单
    private int type;//查看类型

    /**
     * Leaves icon at 0 and every reference field null until the setters run.
     */
    public ItemBean() {
    }

    public ItemBean(String title, String summary, String href) {
        this.icon = icon(title);
        this.title = title;
        this.summary = summary;
        this.href = href;
    }

    public ItemBean(String title, String summary, String href, List<BookBean> books) {
        this.icon = icon(title);
        this.title = title;
        this.summary = summary;
        this.href = href;
        this.books =books;
    }

    /**
     * nextInt(6) returns 0 to 5, so every result is a valid index into icons. A new Random is
     * created on each call.
     */
    private int icon() {
        Random rand = new Random();
        int i = rand.nextInt(6);
        return icons[i];
    }

    /**
     * Exact, case-sensitive match against fixed titles, where the first hit wins. For example, "燃"
     * gives icons[1], and any unmatched title falls back to icons[0]. A null title throws
     * NullPointerException because equals is called on it.
     */
    private int icon(String title) {
        if (title.equals("经典")) return icons[0];
        if (title.equals("独家")) return icons[5];
        if (title.equals("霸总")) return icons[2];
        if (title.equals("新番")) return icons[3];
        if (title.equals("燃")) return icons[1];
        if (title.equals("萌")) return icons[0];
        if (title.equals("锐")) return icons[5];
        if (title.equals("幻")) return icons[4];
        if (title.equals("完结")) return icons[5];
        if (title.equals("最新上架")) return icons[1];
        if (title.equals("最新更新")) return icons[4];
        return icons[0];
    }

    public List<BookBean> getBooks() {
        return books;
    }

    public void setBooks(List<BookBean> books) {
        this.books = books;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        // Treats 0 as "no icon": it is replaced by a random pick from icons, while any other value
        // is stored as given.
        if (icon == 0) {
            this.icon = icon();
        } else {
            this.icon = icon;
        }
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
