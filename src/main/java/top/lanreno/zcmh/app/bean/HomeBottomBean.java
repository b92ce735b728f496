/*
 * Groups the four parts of the home page's lower section, each a list or object that stays null
 * until its setter runs. Block rows hold BlockVoListBean books, which add a long picture to the
 * shared TuijianIndexBean book shape. Comment cards and finished books take all their fields from
 * CommentIndex and VIPBean.VipListBean through empty subclasses, so a field change there changes
 * these too. Getters hand back the stored lists themselves, so a caller that edits a returned list
 * edits this object's data.
 */
package top.lanreno.zcmh.app.bean;

import java.util.List;

/**
 * 首页底部: blocks, comment cards, foot banners and finished books.
 */
public class HomeBottomBean {
    /**
     * Each entry is one named row carrying its own list of books, kept in the order given to
     * setBlockList.
     */
    private List<BlockListBean> blockList;
    private List<CommentIndexBean> commentIndex;
    private List<FootBannerBean> footBanner;
    /**
     * A single object, not a list: one finished-books row with its own name and entries.
     */
    private EndModuleBean endModule;

    public List<BlockListBean> getBlockList() {
        return blockList;
    }

    public void setBlockList(List<BlockListBean> blockList) {
        this.blockList = blockList;
    }

    public List<CommentIndexBean> getCommentIndex() {
        return commentIndex;
    }

    public void setCommentIndex(List<CommentIndexBean> commentIndex) {
        this.commentIndex = commentIndex;
    }

    public List<FootBannerBean> getFootBanner() {
        return footBanner;
    }

    public void setFootBanner(List<FootBannerBean> footBanner) {
        this.footBanner = footBanner;
    }

    /**
     * Returns null when no finished-books row was set, so callers must check before reading its
     * name or list.
     */
    public EndModuleBean getEndModule() {
        return endModule;
    }

    public void setEndModule(EndModuleBean endModule) {
        this.endModule = endModule;
    }

    /**
     * A block row of books.
     */
    public static class BlockListBean {
        /**
         * The row id as an int; it reads 0 if never set.
         */
        private int id;
        private String name;
        private List<BlockVoListBean> blockVoList;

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

        public List<BlockVoListBean> getBlockVoList() {
            return blockVoList;
        }

        public void setBlockVoList(List<BlockVoListBean> blockVoList) {
            this.blockVoList = blockVoList;
        }

        /**
         * A book of a block row: reuses TuijianIndexBean.TagModuleListBean.ListBean, plus its long picture.
         */
        public static class BlockVoListBean extends TuijianIndexBean.TagModuleListBean.ListBean {
            /**
             * The only field added on top of the inherited book fields; it stays null until
             * setLongPic runs.
             */
            private String longPic;

            public String getLongPic() {
                return longPic;
            }

            public void setLongPic(String longPic) {
                this.longPic = longPic;
            }
        }
    }

    /**
     * A comment card: the book (id, name, longPic) and the commenter. Reuses CommentIndex.
     */
    public static class CommentIndexBean extends CommentIndex {
    }

    /**
     * A foot banner picture; id is the book it opens.
     */
    public static class FootBannerBean {
        /**
         * The id of the book the banner opens, as an int; it reads 0 if never set.
         */
        private int id;
        private String picUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }

    /**
     * The finished books row.
     */
    public static class EndModuleBean {
        private String name;
        /**
         * Entries are typed by the empty EndListBean subclass, so a List<VIPBean.VipListBean>
         * cannot be assigned here even though the fields match.
         */
        private List<EndListBean> endList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<EndListBean> getEndList() {
            return endList;
        }

        public void setEndList(List<EndListBean> endList) {
            this.endList = endList;
        }

        /**
         * A finished book: reuses VIPBean.VipListBean.
         */
        public static class EndListBean extends VIPBean.VipListBean {
        }
    }
}
