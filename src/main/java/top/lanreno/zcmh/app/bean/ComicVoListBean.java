/*
 * Holds one book card: a string id, a name, a cover address and category text. It is Serializable,
 * so a card can travel in an Intent extra or Bundle.
 */
package top.lanreno.zcmh.app.bean;

import java.io.Serializable;

/**
 * A book card in a category or a more list.
 */
public class ComicVoListBean implements Serializable {
    private String id;
    private String name;
    private String picUrl;
    /**
     * The field is spelt categoty, and its getter and setter follow that spelling.
     */
    private String categoty;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getCategoty() {
        return categoty;
    }

    public void setCategoty(String categoty) {
        this.categoty = categoty;
    }
}
