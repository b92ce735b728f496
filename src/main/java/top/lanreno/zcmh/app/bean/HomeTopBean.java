/*
 * Holds one home-screen payload as a tree of plain objects. The top-level type carries a head
 * frame, a head URL, a message count, an ad configuration and five lists. Every nested type is a
 * static class with private fields and matching getters and setters. Nothing here computes or
 * validates anything: fields start at 0 or null and change only through setters, so any list or
 * nested object may be null. Every type in the tree implements Serializable, so the whole graph
 * can be written with Java serialization, provided the List instances stored in it are
 * serializable too.
 */
package top.lanreno.zcmh.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or on any nested class, so Java serialization derives one
 * from each class's shape. Adding, removing or retyping a field makes previously serialized
 * instances fail to deserialize.
 */
public class HomeTopBean implements Serializable {

    /**
     * Null until setAdConfig is called. The four ad categories below can be reached only through
     * this reference, so a caller must check it before reading banner, interstitial, native or
     * rewarded settings.
     */
    private AdConfigBean adConfig;
    private String headFrame;
    private String headUrl;
    /**
     * A primitive int, so an absent value reads as 0 rather than null, and a reader cannot tell a
     * real count of zero from a count that was never set.
     */
    private int messageCount;
    /**
     * Each of the five list fields holds whatever List reference its setter received, with no
     * copy. The getter returns that same reference, so a caller that adds to or clears the
     * returned list changes this bean for every other holder of it.
     */
    private List<RecommendModuleBean> recommendModule;
    /**
     * The element type is BannerBeanX, the banner-entry class declared further down, not
     * AdConfigBean.BannerBean. The two have different fields and are not interchangeable.
     */
    private List<BannerBeanX> banner;
    private List<RecentlyReadBean> recentlyRead;
    private List<CollectionUpdateBean> collectionUpdate;
    /**
     * Uses its own type, separate from collectionUpdate's, although both element types have
     * identical fields.
     */
    private List<RecentlyUpdateBean> recentlyUpdate;

    public AdConfigBean getAdConfig() {
        return adConfig;
    }

    public String getHeadFrame() {
        return headFrame;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public List<RecommendModuleBean> getRecommendModule() {
        return recommendModule;
    }

    public List<BannerBeanX> getBanner() {
        return banner;
    }

    public List<RecentlyReadBean> getRecentlyRead() {
        return recentlyRead;
    }

    public List<CollectionUpdateBean> getCollectionUpdate() {
        return collectionUpdate;
    }

    public List<RecentlyUpdateBean> getRecentlyUpdate() {
        return recentlyUpdate;
    }

    public void setAdConfig(AdConfigBean adConfig) {
        this.adConfig = adConfig;
    }

    public void setHeadFrame(String headFrame) {
        this.headFrame = headFrame;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public void setRecommendModule(List<RecommendModuleBean> recommendModule) {
        this.recommendModule = recommendModule;
    }

    public void setBanner(List<BannerBeanX> banner) {
        this.banner = banner;
    }

    public void setRecentlyRead(List<RecentlyReadBean> recentlyRead) {
        this.recentlyRead = recentlyRead;
    }

    public void setCollectionUpdate(List<CollectionUpdateBean> collectionUpdate) {
        this.collectionUpdate = collectionUpdate;
    }

    public void setRecentlyUpdate(List<RecentlyUpdateBean> recentlyUpdate) {
        this.recentlyUpdate = recentlyUpdate;
    }

    /**
     * Groups four ad categories. Each is a separate static class with the same layout: an int
     * limitTimes plus a list of entries carrying percentage, id, times and value. The entry types
     * DataBean, DataBeanX, DataBeanXX and DataBeanXXX are distinct classes with identical fields.
     * A field added to one is therefore missing from the others, and one method cannot handle all
     * four without converting between them.
     */
    public static class AdConfigBean implements Serializable {

        /**
         * This is the ad-config BannerBean nested in AdConfigBean. The home-screen banner list
         * uses the unrelated BannerBeanX.
         */
        private BannerBean banner;
        private InterstitialBean interstitial;
        private NativeAdsBean nativeAds;
        private RewardedAdsBean rewardedAds;

        public BannerBean getBanner() {
            return banner;
        }

        public InterstitialBean getInterstitial() {
            return interstitial;
        }

        public NativeAdsBean getNativeAds() {
            return nativeAds;
        }

        public RewardedAdsBean getRewardedAds() {
            return rewardedAds;
        }

        public void setBanner(BannerBean banner) {
            this.banner = banner;
        }

        public void setInterstitial(InterstitialBean interstitial) {
            this.interstitial = interstitial;
        }

        public void setNativeAds(NativeAdsBean nativeAds) {
            this.nativeAds = nativeAds;
        }

        public void setRewardedAds(RewardedAdsBean rewardedAds) {
            this.rewardedAds = rewardedAds;
        }

        /**
         * limitTimes defaults to 0 and data to null. Nothing here links limitTimes to the size of
         * data or checks either value.
         */
        public static class BannerBean implements Serializable {

            private int limitTimes;
            private List<DataBean> data;

            public int getLimitTimes() {
                return limitTimes;
            }

            public List<DataBean> getData() {
                return data;
            }

            public void setLimitTimes(int limitTimes) {
                this.limitTimes = limitTimes;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * Entry values are stored exactly as given. percentage, id and times are plain ints
             * with no range check, so negative or out-of-range numbers pass through unchanged.
             */
            public static class DataBean implements Serializable {

                private int percentage;
                private int id;
                private int times;
                private String value;

                public int getPercentage() {
                    return percentage;
                }

                public int getId() {
                    return id;
                }

                public int getTimes() {
                    return times;
                }

                public String getValue() {
                    return value;
                }

                public void setPercentage(int percentage) {
                    this.percentage = percentage;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setTimes(int times) {
                    this.times = times;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }

        /**
         * Same shape as BannerBean, but its entries are DataBeanX, so a List<DataBean> cannot be
         * assigned here without building new entries.
         */
        public static class InterstitialBean implements Serializable {

            private int limitTimes;
            private List<DataBeanX> data;

            public int getLimitTimes() {
                return limitTimes;
            }

            public List<DataBeanX> getData() {
                return data;
            }

            public void setLimitTimes(int limitTimes) {
                this.limitTimes = limitTimes;
            }

            public void setData(List<DataBeanX> data) {
                this.data = data;
            }

            /**
             * Matches BannerBean.DataBean field for field, but as a separate class it does not
             * pick up changes made to that one.
             */
            public static class DataBeanX implements Serializable {

                private int percentage;
                private int id;
                private int times;
                private String value;

                public int getPercentage() {
                    return percentage;
                }

                public int getId() {
                    return id;
                }

                public int getTimes() {
                    return times;
                }

                public String getValue() {
                    return value;
                }

                public void setPercentage(int percentage) {
                    this.percentage = percentage;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setTimes(int times) {
                    this.times = times;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }

        /**
         * Same layout as the other ad categories, with DataBeanXX entries and the same defaults:
         * limitTimes 0 and data null.
         */
        public static class NativeAdsBean implements Serializable {

            private int limitTimes;
            private List<DataBeanXX> data;

            public int getLimitTimes() {
                return limitTimes;
            }

            public List<DataBeanXX> getData() {
                return data;
            }

            public void setLimitTimes(int limitTimes) {
                this.limitTimes = limitTimes;
            }

            public void setData(List<DataBeanXX> data) {
                this.data = data;
            }

            public static class DataBeanXX implements Serializable {

                private int percentage;
                private int id;
                private int times;
                private String value;

                public int getPercentage() {
                    return percentage;
                }

                public int getId() {
                    return id;
                }

                public int getTimes() {
                    return times;
                }

                public String getValue() {
                    return value;
                }

                public void setPercentage(int percentage) {
                    this.percentage = percentage;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setTimes(int times) {
                    this.times = times;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }

        /**
         * Same layout again, with DataBeanXXX entries. limitTimes defaults to 0 and data to null.
         */
        public static class RewardedAdsBean implements Serializable {

            private int limitTimes;
            private List<DataBeanXXX> data;

            public int getLimitTimes() {
                return limitTimes;
            }

            public List<DataBeanXXX> getData() {
                return data;
            }

            public void setLimitTimes(int limitTimes) {
                this.limitTimes = limitTimes;
            }

            public void setData(List<DataBeanXXX> data) {
                this.data = data;
            }

            public static class DataBeanXXX implements Serializable {

                private int percentage;
                private int id;
                private int times;
                private String value;

                public int getPercentage() {
                    return percentage;
                }

                public int getId() {
                    return id;
                }

                public int getTimes() {
                    return times;
                }

                public String getValue() {
                    return value;
                }

                public void setPercentage(int percentage) {
                    this.percentage = percentage;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setTimes(int times) {
                    this.times = times;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }

    /**
     * name and url are Strings that may be null. type is an int that reads 0 when never set, and
     * no code here limits its values.
     */
    public static class RecommendModuleBean implements Serializable {

        private String name;
        private int type;
        private String url;

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * atlas, advertise, atlasId, secType and id are all ints that default to 0. Only picUrl and
     * remark can be null.
     */
    public static class BannerBeanX implements Serializable {

        private int atlas;
        private int advertise;
        private String picUrl;
        private int atlasId;
        private int secType;
        private int id;
        private String remark;

        /**
         * The accessors here are in alphabetical order rather than field order; the order has no
         * effect on behaviour or on serialization.
         */
        public int getAdvertise() {
            return advertise;
        }

        public int getAtlas() {
            return atlas;
        }

        public int getAtlasId() {
            return atlasId;
        }

        public int getId() {
            return id;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getRemark() {
            return remark;
        }

        public int getSecType() {
            return secType;
        }

        public void setAdvertise(int advertise) {
            this.advertise = advertise;
        }

        public void setAtlas(int atlas) {
            this.atlas = atlas;
        }

        public void setAtlasId(int atlasId) {
            this.atlasId = atlasId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSecType(int secType) {
            this.secType = secType;
        }
    }

    /**
     * Has ten independent fields and no logic tying them together. readTime is kept as a String
     * and never parsed into a date or number, so any sorting or comparison by time has to parse it
     * where it is used.
     */
    public static class RecentlyReadBean implements Serializable {

        private int libId;
        private String picUrl;
        private String name;
        private String title;
        /**
         * chapterId, chapterNum and lastUpdateChapter are separate ints. Nothing here keeps
         * chapterNum at or below lastUpdateChapter or links chapterId to either.
         */
        private int chapterId;
        private String readTime;
        private int id;
        private int chapterNum;
        private int lastUpdateChapter;
        private String longPic;

        public int getChapterId() {
            return chapterId;
        }

        public int getChapterNum() {
            return chapterNum;
        }

        public int getId() {
            return id;
        }

        public int getLastUpdateChapter() {
            return lastUpdateChapter;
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

        public String getPicUrl() {
            return picUrl;
        }

        public String getReadTime() {
            return readTime;
        }

        public String getTitle() {
            return title;
        }

        public void setChapterId(int chapterId) {
            this.chapterId = chapterId;
        }

        public void setChapterNum(int chapterNum) {
            this.chapterNum = chapterNum;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLastUpdateChapter(int lastUpdateChapter) {
            this.lastUpdateChapter = lastUpdateChapter;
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

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setReadTime(String readTime) {
            this.readTime = readTime;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Has the same seven fields as RecentlyUpdateBean, yet the two are separate types. A list of
     * one cannot be passed where the other is expected without copying each field across.
     */
    public static class CollectionUpdateBean implements Serializable {

        private int libId;
        private String picUrl;
        private String name;
        /**
         * star and updateTime are both Strings and are never parsed here, so numeric or date
         * handling belongs to the reader.
         */
        private String star;
        private int serializationType;
        private int lastChapter;
        private String updateTime;

        public int getLastChapter() {
            return lastChapter;
        }

        public int getLibId() {
            return libId;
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

        public String getUpdateTime() {
            return updateTime;
        }

        public void setLastChapter(int lastChapter) {
            this.lastChapter = lastChapter;
        }

        public void setLibId(int libId) {
            this.libId = libId;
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

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Mirrors CollectionUpdateBean field for field. A field added to one does not appear on the
     * other, so display code written for one type will not accept the other.
     */
    public static class RecentlyUpdateBean implements Serializable {

        private int libId;
        private String picUrl;
        private String name;
        private String star;
        private int serializationType;
        private int lastChapter;
        private String updateTime;

        public int getLastChapter() {
            return lastChapter;
        }

        public int getLibId() {
            return libId;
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

        public String getUpdateTime() {
            return updateTime;
        }

        public void setLastChapter(int lastChapter) {
            this.lastChapter = lastChapter;
        }

        public void setLibId(int libId) {
            this.libId = libId;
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

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
