/*
 * Describes one category with its tags as nested TagBean entries and its books as
 * ComicVoListBeanNew.ComicVoBean cards, so this class and a plain page of books share one card
 * type.
 */
package top.lanreno.zcmh.app.bean;

import java.util.List;

/**
 * A category with its tags and a page of its books.
 */
public class CategoryBeanNew {
    private String id;
    private String name;
    /**
     * Null when never set; check before iterating.
     */
    private List<TagBean> tagList;
    private List<ComicVoListBeanNew.ComicVoBean> comicVoList;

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

    public List<TagBean> getTagList() {
        return tagList;
    }

    public void setTagList(List<TagBean> tagList) {
        this.tagList = tagList;
    }

    public List<ComicVoListBeanNew.ComicVoBean> getComicVoList() {
        return comicVoList;
    }

    public void setComicVoList(List<ComicVoListBeanNew.ComicVoBean> comicVoList) {
        this.comicVoList = comicVoList;
    }

    /**
     * A tag of the category.
     */
    public static class TagBean {
        /**
         * Tags use int ids, while the category's own id is a String.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
