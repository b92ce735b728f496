/*
 * Plain holder for one comment and its reply: comment content and id, plus the reply's content,
 * head URL, id and name. Each field has its own getter and setter, with no checks.
 */
package top.lanreno.zcmh.app.bean;

public class MessageDianzanBean {
    private String commentContent;
    /**
     * commentId and replyId are ints, so a missing value reads as 0, while the four String fields
     * read as null.
     */
    private int commentId;
    private String replyContent;
    private String replyHeadUrl;
    private int replyId;
    private String replyName;

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getReplyHeadUrl() {
        return replyHeadUrl;
    }

    public void setReplyHeadUrl(String replyHeadUrl) {
        this.replyHeadUrl = replyHeadUrl;
    }

    public int getReplyId() {
        return replyId;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public String getReplyName() {
        return replyName;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }
}
