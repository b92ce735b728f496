/*
 * Holds one ranking list: a name, an int type, and a list of ComicRankListBean entries. Each entry
 * carries collect and comment counts, a last chapter, an id, a long picture URL, a name, a
 * serialization type and two tag strings. Nothing here sorts or ranks the entries; the list keeps
 * whatever order it was given.
 */
package top.lanreno.zcmh.app.bean;

import java.util.List;

public class RankAllBean {

    private String name;
    private int type;
    /**
     * getComicRankList returns this same reference, so changes made through the returned list show
     * up in this object.
     */
    private List<ComicRankListBean> comicRankList;

    public List<ComicRankListBean> getComicRankList() {
        return comicRankList;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setComicRankList(List<ComicRankListBean> comicRankList) {
        this.comicRankList = comicRankList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class ComicRankListBean {

        /**
         * collectCount and commentCount are ints, so they read 0 when absent and cannot hold
         * values beyond Integer.MAX_VALUE.
         */
        private int collectCount;
        private int commentCount;
        private int lastChapter;
        private int libId;
        private String longPic;
        private String name;
        private int serializationType;
        /**
         * Despite its name, tagList is a single String, not a List. Splitting it into separate
         * tags is left to the caller.
         */
        private String tagList;
        private String tagName;

        public int getCollectCount() {
            return collectCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public int getLastChapter() {
            return lastChapter;
        }

        public int getLibId() {
            return libId;
        }

        public String getLongPic() {
            return longPic;
        }

        public String getName() {
            return name;
        }

        public int getSerializationType() {
            return serializationType;
        }

        public String getTagList() {
            return tagList;
        }

        public String getTagName() {
            return tagName;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public void setLastChapter(int lastChapter) {
            this.lastChapter = lastChapter;
        }

        public void setLibId(int libId) {
            this.libId = libId;
        }

        public void setLongPic(String longPic) {
            this.longPic = longPic;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSerializationType(int serializationType) {
            this.serializationType = serializationType;
        }

        public void setTagList(String tagList) {
            this.tagList = tagList;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }
}
