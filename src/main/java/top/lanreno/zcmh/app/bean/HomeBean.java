package top.lanreno.zcmh.app.bean;

import java.util.List;

/**
 * Home data kept on the device.
 */
public class HomeBean {

    /**
     * The ad setting saved by Config.setHomeAd from HomeTopBean.AdConfigBean, read back in this shape.
     */
    public static class AdMobBean {
        private BannerBean banner;
        private InterstitialBean interstitial;
        private NativeAdsBean nativeAds;
        private RewardedAdsBean rewardedAds;

        public BannerBean getBanner() {
            return banner;
        }

        public void setBanner(BannerBean banner) {
            this.banner = banner;
        }

        public InterstitialBean getInterstitial() {
            return interstitial;
        }

        public void setInterstitial(InterstitialBean interstitial) {
            this.interstitial = interstitial;
        }

        public NativeAdsBean getNativeAds() {
            return nativeAds;
        }

        public void setNativeAds(NativeAdsBean nativeAds) {
            this.nativeAds = nativeAds;
        }

        public RewardedAdsBean getRewardedAds() {
            return rewardedAds;
        }

        public void setRewardedAds(RewardedAdsBean rewardedAds) {
            this.rewardedAds = rewardedAds;
        }

        public static class BannerBean {
            private int limitTimes;
            private List<DataBean> data;

            public int getLimitTimes() {
                return limitTimes;
            }

            public void setLimitTimes(int limitTimes) {
                this.limitTimes = limitTimes;
            }

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            public static class DataBean {
                private int percentage;
                private int id;
                private int times;
                private String value;

                public int getPercentage() {
                    return percentage;
                }

                public void setPercentage(int percentage) {
                    this.percentage = percentage;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getTimes() {
                    return times;
                }

                public void setTimes(int times) {
                    this.times = times;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }

        public static class InterstitialBean {
            private int limitTimes;
            private List<DataBeanX> data;

            public int getLimitTimes() {
                return limitTimes;
            }

            public void setLimitTimes(int limitTimes) {
                this.limitTimes = limitTimes;
            }

            public List<DataBeanX> getData() {
                return data;
            }

            public void setData(List<DataBeanX> data) {
                this.data = data;
            }

            public static class DataBeanX {
                private int percentage;
                private int id;
                private int times;
                private String value;

                public int getPercentage() {
                    return percentage;
                }

                public void setPercentage(int percentage) {
                    this.percentage = percentage;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getTimes() {
                    return times;
                }

                public void setTimes(int times) {
                    this.times = times;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }

        public static class NativeAdsBean {
            private int limitTimes;
            private List<DataBeanXX> data;

            public int getLimitTimes() {
                return limitTimes;
            }

            public void setLimitTimes(int limitTimes) {
                this.limitTimes = limitTimes;
            }

            public List<DataBeanXX> getData() {
                return data;
            }

            public void setData(List<DataBeanXX> data) {
                this.data = data;
            }

            public static class DataBeanXX {
                private int percentage;
                private int id;
                private int times;
                private String value;

                public int getPercentage() {
                    return percentage;
                }

                public void setPercentage(int percentage) {
                    this.percentage = percentage;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getTimes() {
                    return times;
                }

                public void setTimes(int times) {
                    this.times = times;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }

        public static class RewardedAdsBean {
            private int limitTimes;
            private List<DataBeanXXX> data;

            public int getLimitTimes() {
                return limitTimes;
            }

            public void setLimitTimes(int limitTimes) {
                this.limitTimes = limitTimes;
            }

            public List<DataBeanXXX> getData() {
                return data;
            }

            public void setData(List<DataBeanXXX> data) {
                this.data = data;
            }

            public static class DataBeanXXX {
                private int percentage;
                private int id;
                private int times;
                private String value;

                public int getPercentage() {
                    return percentage;
                }

                public void setPercentage(int percentage) {
                    this.percentage = percentage;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getTimes() {
                    return times;
                }

                public void setTimes(int times) {
                    this.times = times;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
