/*
 * Holds one comment card: an int id, a name and a long picture, the writer's avatar and frame, the
 * comment text and a comment count.
 */
package top.lanreno.zcmh.app.bean;

/**
 * A comment card of the recently-updated page (same keys as HomeBottomBean.CommentIndexBean).
 */
public class CommentIndex {
    /**
     * An int id, unlike the string ids of CommentBean.
     */
    private int id;
    private String name;
    private String longPic;
    private String headUrl;
    private String headFrame;
    /**
     * The text is held in comment, where CommentBean calls it content.
     */
    private String comment;
    /**
     * An int count that is 0 when never set.
     */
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
