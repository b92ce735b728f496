/*
 * Wraps today's list of free books; each ListBean holds a book's id, name, two picture addresses,
 * two totals, the last chapter and its tags. Every reference is null until set, and getters return
 * the stored lists themselves, so edits to a returned list change this object.
 */
package top.lanreno.zcmh.app.bean;

import java.util.List;

/**
 * Today's free books.
 */
public class ToadyFreeBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A free book.
     */
    public static class ListBean {
        /**
         * Book id as an int; it reads 0 if never set.
         */
        private int id;
        private String name;
        private String picUrl;
        /**
         * bannerUrl sits beside picUrl, so one book can carry two separate pictures.
         */
        private String bannerUrl;
        /**
         * The totals are strings, not numbers, so they are shown as given; a caller that needs
         * arithmetic must parse them and handle text that is not numeric.
         */
        private String collectTotal;
        private String commentTotal;
        private String lastChapter;
        /**
         * Each tag carries only a name, the same shape as FavorBoxBean.TagsBean but a separate
         * type, so a list of one cannot be assigned to the other.
         */
        private List<TagListBean> tagList;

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

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }

        public String getCollectTotal() {
            return collectTotal;
        }

        public void setCollectTotal(String collectTotal) {
            this.collectTotal = collectTotal;
        }

        public String getCommentTotal() {
            return commentTotal;
        }

        public void setCommentTotal(String commentTotal) {
            this.commentTotal = commentTotal;
        }

        public String getLastChapter() {
            return lastChapter;
        }

        public void setLastChapter(String lastChapter) {
            this.lastChapter = lastChapter;
        }

        public List<TagListBean> getTagList() {
            return tagList;
        }

        public void setTagList(List<TagListBean> tagList) {
            this.tagList = tagList;
        }

        public static class TagListBean {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
