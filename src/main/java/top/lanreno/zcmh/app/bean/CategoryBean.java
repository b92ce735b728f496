/*
 * Holds one category: a string id, a name and its book cards as ComicVoListBean entries.
 */
package top.lanreno.zcmh.app.bean;

import java.util.List;

/**
 * A category with its books.
 */
public class CategoryBean {
    /**
     * A string id, unlike the int id of CategoryBeanNew.TagBean.
     */
    private String id;
    private String name;
    /**
     * Null when never set, not an empty list.
     */
    private List<ComicVoListBean> comicVoList;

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

    public List<ComicVoListBean> getComicVoList() {
        return comicVoList;
    }

    public void setComicVoList(List<ComicVoListBean> comicVoList) {
        this.comicVoList = comicVoList;
    }
}
