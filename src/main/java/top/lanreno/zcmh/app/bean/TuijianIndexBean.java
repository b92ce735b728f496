/*
 * Models a nested response as a tree. The outer bean holds a name, an int tagId, one
 * CommicRecommentList and a list of TagModuleListBean; CommicRecommentList holds two lists of
 * BannerList, and each TagModuleListBean holds a list of ListBean. All nested classes are static,
 * so each can be created without an outer instance. Every method only reads or writes one field,
 * so data is reached by walking getters down the tree, and any level left unset is null.
 */
package top.lanreno.zcmh.app.bean;

import java.util.List;

public class TuijianIndexBean {

    private CommicRecommentList comicRecommend;
    private String name;
    /**
     * tagId is an int here but a String in TagModuleListBean, so matching a module against this
     * value needs a conversion.
     */
    private int tagId;
    private List<TagModuleListBean> tagModuleList;

    public CommicRecommentList getComicRecommend() {
        return comicRecommend;
    }

    public String getName() {
        return name;
    }

    public int getTagId() {
        return tagId;
    }

    /**
     * Returns the field itself; when it was never set, this and getComicRecommend return null, so
     * callers should check before iterating.
     */
    public List<TagModuleListBean> getTagModuleList() {
        return tagModuleList;
    }

    public void setComicRecommend(CommicRecommentList comicRecommend) {
        this.comicRecommend = comicRecommend;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public void setTagModuleList(List<TagModuleListBean> tagModuleList) {
        this.tagModuleList = tagModuleList;
    }

    /**
     * Groups two lists, banner and under, that share the BannerList item type, so code handling a
     * BannerList works for items from either list.
     */
    public static class CommicRecommentList {
        private List<BannerList> banner;
        private List<BannerList> under;

        public List<BannerList> getBanner() {
            return banner;
        }

        public List<BannerList> getUnder() {
            return under;
        }

        public void setBanner(List<BannerList> banner) {
            this.banner = banner;
        }

        public void setUnder(List<BannerList> under) {
            this.under = under;
        }

        /**
         * Item type shared by banner and under; its keys match the sample in its class comment.
         */
        public static class BannerList {
            /**
             * categoty : 男生
             * id : 1728
             * name : weweiowep
             * picUrl : /20190323\f70404fa85ad42e8f8bbee716b2a44e.jpg
             * star : 0.0
             * tagName : 测试
             * updateTime : 1553336401000
             * vipType : 0
             */

            private String categoty;
            /**
             * id and vipType are boxed Integer, so they can be null; unboxing a null into an int,
             * for example int v = getId(), throws NullPointerException.
             */
            private Integer id;
            private String name;
            private String picUrl;
            /**
             * star is text, as in the sample "0.0", so numeric use needs parsing.
             */
            private String star;
            private String tagName;
            /**
             * A long since the sample 1553336401000 exceeds the int range.
             */
            private long updateTime;
            private Integer vipType;

            public String getCategoty() {
                return categoty;
            }

            public Integer getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public String getStar() {
                return star;
            }

            public String getTagName() {
                return tagName;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public Integer getVipType() {
                return vipType;
            }

            public void setCategoty(String categoty) {
                this.categoty = categoty;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public void setStar(String star) {
                this.star = star;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public void setVipType(Integer vipType) {
                this.vipType = vipType;
            }
        }

    }

    /**
     * One module: a name, a String tagId and its list of ListBean items.
     */
    public static class TagModuleListBean {

        private List<ListBean> list;
        private String name;
        private String tagId;

        public List<ListBean> getList() {
            return list;
        }

        public String getName() {
            return name;
        }

        public String getTagId() {
            return tagId;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        /**
         * Item of a module list; unlike BannerList, its id and vipType are primitive int, so they
         * read as 0 rather than null when never set.
         */
        public static class ListBean {

            private String bannerUrl;
            /**
             * categoty and updateTime are typed Object, so their runtime type depends on whatever
             * value is set; callers must check with instanceof before casting, or a
             * ClassCastException follows.
             */
            private Object categoty;
            /**
             * collectCount, commentCount and lastChapter are primitive int and default to 0 when
             * never set.
             */
            private int collectCount;
            private int commentCount;
            private int id;
            private int lastChapter;
            private String name;
            private String picUrl;
            /**
             * serializationType is an int code; no method here interprets it.
             */
            private int serializationType;
            private String star;
            private String summary;
            private String tagName;
            /**
             * Unlike updateTime in BannerList, which is a long, this one is Object, so a caller
             * cannot assume a number.
             */
            private Object updateTime;
            private int vipType;

            public String getBannerUrl() {
                return bannerUrl;
            }

            public Object getCategoty() {
                return categoty;
            }

            public int getCollectCount() {
                return collectCount;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public int getId() {
                return id;
            }

            public int getLastChapter() {
                return lastChapter;
            }

            public String getName() {
                return name;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public int getSerializationType() {
                return serializationType;
            }

            public String getStar() {
                return star;
            }

            public String getSummary() {
                return summary;
            }

            public String getTagName() {
                return tagName;
            }

            /**
             * Returns the Object as stored; a caller wanting a long must first check instanceof
             * Number and then call longValue().
             */
            public Object getUpdateTime() {
                return updateTime;
            }

            public int getVipType() {
                return vipType;
            }

            public void setBannerUrl(String bannerUrl) {
                this.bannerUrl = bannerUrl;
            }

            public void setCategoty(Object categoty) {
                this.categoty = categoty;
            }

            public void setCollectCount(int collectCount) {
                this.collectCount = collectCount;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLastChapter(int lastChapter) {
                this.lastChapter = lastChapter;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public void setSerializationType(int serializationType) {
                this.serializationType = serializationType;
            }

            public void setStar(String star) {
                this.star = star;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public void setVipType(int vipType) {
                this.vipType = vipType;
            }
        }
    }
}
