package top.lanreno.zcmh.app.bean;

import java.util.List;

/**
 * 首页底部: blocks, comment cards, foot banners and finished books.
 */
public class HomeBottomBean {
    private List<BlockListBean> blockList;
    private List<CommentIndexBean> commentIndex;
    private List<FootBannerBean> footBanner;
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

        public static class BlockVoListBean {
            private int id;
            private String name;
            private String picUrl;
            private String longPic;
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

            public String getLongPic() {
                return longPic;
            }

            public void setLongPic(String longPic) {
                this.longPic = longPic;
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
     * A comment card: the book (id, name, longPic) and the commenter.
     */
    public static class CommentIndexBean {
        private int id;
        private String name;
        private String longPic;
        private String headUrl;
        private String headFrame;
        private String comment;
        private int commentCount;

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

        public String getLongPic() {
            return longPic;
        }

        public void setLongPic(String longPic) {
            this.longPic = longPic;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getHeadFrame() {
            return headFrame;
        }

        public void setHeadFrame(String headFrame) {
            this.headFrame = headFrame;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }
    }

    /**
     * A foot banner picture; id is the book it opens.
     */
    public static class FootBannerBean {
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

        public static class EndListBean {
            private int id;
            private String name;
            private String picUrl;
            private String categoty;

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

            public String getCategoty() {
                return categoty;
            }

            public void setCategoty(String categoty) {
                this.categoty = categoty;
            }
        }
    }
}
