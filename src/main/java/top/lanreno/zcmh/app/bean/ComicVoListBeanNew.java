/*
 * Wraps a page of books as a list of nested ComicVoBean cards, which CategoryBeanNew also reuses
 * for its own books. Every card field is a String, counts included, so numbers must be parsed
 * before any arithmetic.
 */
package top.lanreno.zcmh.app.bean;

import java.util.List;

/**
 * A page of category books.
 */
public class ComicVoListBeanNew {
    /**
     * Null when never set, not an empty list.
     */
    private List<ComicVoBean> comicVoList;

    public List<ComicVoBean> getComicVoList() {
        return comicVoList;
    }

    public void setComicVoList(List<ComicVoBean> comicVoList) {
        this.comicVoList = comicVoList;
    }

    /**
     * A book of a category page; serializationType "0" means ongoing.
     */
    public static class ComicVoBean {
        private String id;
        private String name;
        private String picUrl;
        private String summary;
        /**
         * A string, unlike BookBean's int serializationType, so compare it with the text "0"; null
         * and any other text do not match that case.
         */
        private String serializationType;
        private String lastChapter;
        /**
         * collectCount and commentCount arrive as text. Integer.parseInt throws on null or
         * non-numeric text, so test them before parsing.
         */
        private String collectCount;
        private String commentCount;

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

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getSerializationType() {
            return serializationType;
        }

        public void setSerializationType(String serializationType) {
            this.serializationType = serializationType;
        }

        public String getLastChapter() {
            return lastChapter;
        }

        public void setLastChapter(String lastChapter) {
            this.lastChapter = lastChapter;
        }

        public String getCollectCount() {
            return collectCount;
        }

        public void setCollectCount(String collectCount) {
            this.collectCount = collectCount;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }
    }
}
