/*
 * Plain holder for one category entry: its link, title and data_src string, each null until its
 * setter runs. Getters return the stored reference unchanged.
 */
package top.lanreno.zcmh.app.bean;

/**
 * A legacy category entry.
 */
public class TypeBean {
    private String href;
    private String title;
    private String data_src;

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getData_src() {
        return data_src;
    }

    public void setData_src(String data_src) {
        this.data_src = data_src;
    }
}
