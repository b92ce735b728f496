/*
 * Carries the home page's middle section: two strings, a list of tag rows, one newest-books row
 * and one rank module. Tag rows and the newest row both hold books of the shared
 * TuijianIndexBean.TagModuleListBean.ListBean shape through empty subclasses. Rank tabs reuse
 * RankAllBean.ComicRankListBean the same way, so any field added to those parents appears here
 * too. Every reference field is null until set, and getters return the stored object itself.
 */
package top.lanreno.zcmh.app.bean;

import java.util.List;

/**
 * 首页中部: guide text, search hot key, tag modules, newest module and rank module.
 */
public class HomeMiddleBean {
    private String guide;
    private String searchHotKey;
    /**
     * One TagModuleBean per tag row, kept in the order given to setTagModule.
     */
    private List<TagModuleBean> tagModule;
    private NewestModuleBean newestModule;
    /**
     * The field and its accessors use the name rankModule, while the type is RankBean.
     */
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
        /**
         * The tag's int id; it reads 0 if never set.
         */
        private int tagId;
        private String name;
        /**
         * ListBeanX and NewestModuleBean.ListBean are distinct empty subclasses of the same
         * parent, so a list typed by one cannot be assigned where the other is expected.
         */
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

        /**
         * A book of a tag row: reuses TuijianIndexBean.TagModuleListBean.ListBean.
         */
        public static class ListBeanX extends TuijianIndexBean.TagModuleListBean.ListBean {
        }
    }

    /**
     * The newest books row.
     */
    public static class NewestModuleBean {
        /**
         * Named blockId here, where tag rows use tagId; it reads 0 when unset.
         */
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

        /**
         * A book of the newest row: reuses TuijianIndexBean.TagModuleListBean.ListBean.
         */
        public static class ListBean extends TuijianIndexBean.TagModuleListBean.ListBean {
        }
    }

    /**
     * The rank module, one entry per tab.
     */
    public static class RankBean {
        /**
         * One RankDataBean per tab, kept in the order given to setRankData; null until set.
         */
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
            /**
             * Each entry takes all its fields from RankAllBean.ComicRankListBean through the empty
             * subclass below.
             */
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

            /**
             * A ranked book: reuses RankAllBean.ComicRankListBean.
             */
            public static class ComicRankListBean extends RankAllBean.ComicRankListBean {
            }
        }
    }
}
