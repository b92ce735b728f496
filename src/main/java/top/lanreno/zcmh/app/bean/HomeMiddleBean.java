package top.lanreno.zcmh.app.bean;

import java.util.List;

/**
 * 首页中部: guide text, search hot key, tag modules, newest module and rank module.
 */
public class HomeMiddleBean {
    private String guide;
    private String searchHotKey;
    private List<TagModuleBean> tagModule;
    private NewestModuleBean newestModule;
    private RankBean rankModule;

    public String getGuide() {
        return guide;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }

    public String getSearchHotKey() {
        return searchHotKey;
    }

    public void setSearchHotKey(String searchHotKey) {
        this.searchHotKey = searchHotKey;
    }

    public List<TagModuleBean> getTagModule() {
        return tagModule;
    }

    public void setTagModule(List<TagModuleBean> tagModule) {
        this.tagModule = tagModule;
    }

    public NewestModuleBean getNewestModule() {
        return newestModule;
    }

    public void setNewestModule(NewestModuleBean newestModule) {
        this.newestModule = newestModule;
    }

    public RankBean getRankModule() {
        return rankModule;
    }

    public void setRankModule(RankBean rankModule) {
        this.rankModule = rankModule;
    }

    /**
     * A tag row of books.
     */
    public static class TagModuleBean {
        private int tagId;
        private String name;
        private List<ListBeanX> list;

        public int getTagId() {
            return tagId;
        }

        public void setTagId(int tagId) {
            this.tagId = tagId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        public static class ListBeanX {
            private int id;
            private String name;
            private String picUrl;
            private String tagName;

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

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }
        }
    }

    /**
     * The newest books row.
     */
    public static class NewestModuleBean {
        private int blockId;
        private String name;
        private List<ListBean> list;

        public int getBlockId() {
            return blockId;
        }

        public void setBlockId(int blockId) {
            this.blockId = blockId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private int id;
            private String name;
            private String bannerUrl;
            private String tagName;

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

            public String getBannerUrl() {
                return bannerUrl;
            }

            public void setBannerUrl(String bannerUrl) {
                this.bannerUrl = bannerUrl;
            }

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }
        }
    }

    /**
     * The rank module, one entry per tab.
     */
    public static class RankBean {
        private List<RankDataBean> rankData;

        public List<RankDataBean> getRankData() {
            return rankData;
        }

        public void setRankData(List<RankDataBean> rankData) {
            this.rankData = rankData;
        }

        /**
         * One rank tab.
         */
        public static class RankDataBean {
            private String title;
            private List<ComicRankListBean> comicRankList;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<ComicRankListBean> getComicRankList() {
                return comicRankList;
            }

            public void setComicRankList(List<ComicRankListBean> comicRankList) {
                this.comicRankList = comicRankList;
            }

            public static class ComicRankListBean {
                private int libId;
                private String name;
                private String longPic;
                private int commentCount;
                private int collectCount;

                public int getLibId() {
                    return libId;
                }

                public void setLibId(int libId) {
                    this.libId = libId;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getLongPic() {
                    return longPic;
                }

                public void setLongPic(String longPic) {
                    this.longPic = longPic;
                }

                public int getCommentCount() {
                    return commentCount;
                }

                public void setCommentCount(int commentCount) {
                    this.commentCount = commentCount;
                }

                public int getCollectCount() {
                    return collectCount;
                }

                public void setCollectCount(int collectCount) {
                    this.collectCount = collectCount;
                }
            }
        }
    }
}
