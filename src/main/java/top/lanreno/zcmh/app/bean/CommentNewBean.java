/*
 * Holds a page of chapter comments as a list of nested ListBean entries, each with a few of its
 * replies. The page itself is not Serializable, but each ListBean is, so a single comment can be
 * handed on through an Intent extra or Bundle.
 */
package top.lanreno.zcmh.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of chapter comments.
 */
public class CommentNewBean {
    /**
     * Null when never set, not an empty list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A chapter comment with its first replies; createTime is date text.
     */
    public static class ListBean implements Serializable {
        /**
         * id and sendId are ints here, where CommentBean keeps both as strings.
         */
        private int id;
        private int sendId;
        private String userName;
        private String headUrl;
        private String headFrame;
        /**
         * Date text, not milliseconds like CommentBean's createTime, so parse it before comparing
         * times.
         */
        private String createTime;
        private String content;
        private int likeCount;
        private boolean liked;
        /**
         * replyCount is the total number of replies, while replyList holds only the first few. A
         * count larger than the list's size therefore means more replies exist than are held here.
         */
        private int replyCount;
        /**
         * Each element is a ReplyListBean, a subclass that adds nothing, so it has exactly the
         * fields of ListReplyBean.ReplyPageListBean.ListBean.
         */
        private List<ReplyListBean> replyList;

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

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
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

        public boolean isLiked() {
            return liked;
        }

        public void setLiked(boolean liked) {
            this.liked = liked;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }

        public List<ReplyListBean> getReplyList() {
            return replyList;
        }

        public void setReplyList(List<ReplyListBean> replyList) {
            this.replyList = replyList;
        }

        /**
         * A reply shown under the comment: reuses ListReplyBean.ReplyPageListBean.ListBean.
         */
        public static class ReplyListBean extends ListReplyBean.ReplyPageListBean.ListBean {
        }
    }
}
