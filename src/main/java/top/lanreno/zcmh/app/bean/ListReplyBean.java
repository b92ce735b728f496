/*
 * Carries one comment and a page of its replies. The comment takes all its fields from
 * CommentNewBean.ListBean through an empty subclass, while each reply is a
 * ReplyPageListBean.ListBean with sender details, text, time and like state. Only the reply
 * entries implement Serializable; the outer class and ReplyPageListBean do not, so only single
 * replies can go through a Java serialization stream on their own.
 */
package top.lanreno.zcmh.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A comment and a page of its replies (customer/atlas/getAllCommentReply).
 */
public class ListReplyBean {
    /**
     * Null until set; the parent comment is read from here and its replies from replyPageList.
     */
    private ChapterCommentBean chapterComment;
    private ReplyPageListBean replyPageList;

    public ChapterCommentBean getChapterComment() {
        return chapterComment;
    }

    public void setChapterComment(ChapterCommentBean chapterComment) {
        this.chapterComment = chapterComment;
    }

    public ReplyPageListBean getReplyPageList() {
        return replyPageList;
    }

    public void setReplyPageList(ReplyPageListBean replyPageList) {
        this.replyPageList = replyPageList;
    }

    /**
     * The comment the replies answer: reuses CommentNewBean.ListBean (the same keys).
     */
    public static class ChapterCommentBean extends CommentNewBean.ListBean {
    }

    /**
     * A page of replies.
     */
    public static class ReplyPageListBean {
        /**
         * The replies of this page only, in the order given to setList; null until set.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * A reply. Serializable, as CommentNewBean.ListBean.ReplyListBean reuses it.
         */
        public static class ListBean implements Serializable {
            /**
             * Reply id and sender id are ints; both read 0 if never set.
             */
            private int id;
            private int sendId;
            private String sendName;
            private String sendHeadUrl;
            /**
             * The sender's frame as one string value, not a HeadFrameBean with id and picture.
             */
            private String sendHeadFrame;
            private String createTime;
            private String content;
            /**
             * The like count and the liked flag are separate fields, so a caller that toggles a
             * like must update both to keep them in step.
             */
            private int likeCount;
            private boolean liked;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getSendId() {
                return sendId;
            }

            public void setSendId(int sendId) {
                this.sendId = sendId;
            }

            public String getSendName() {
                return sendName;
            }

            public void setSendName(String sendName) {
                this.sendName = sendName;
            }

            public String getSendHeadUrl() {
                return sendHeadUrl;
            }

            public void setSendHeadUrl(String sendHeadUrl) {
                this.sendHeadUrl = sendHeadUrl;
            }

            public String getSendHeadFrame() {
                return sendHeadFrame;
            }

            public void setSendHeadFrame(String sendHeadFrame) {
                this.sendHeadFrame = sendHeadFrame;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getLikeCount() {
                return likeCount;
            }

            public void setLikeCount(int likeCount) {
                this.likeCount = likeCount;
            }

            /**
             * Returns the liked flag; false if never set.
             */
            public boolean getLiked() {
                return liked;
            }

            public void setLiked(boolean liked) {
                this.liked = liked;
            }
        }
    }
}
