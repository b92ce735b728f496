/*
 * Holds one book comment as plain fields without logic; DetailsBean carries one as the book's
 * latest comment.
 */
package top.lanreno.zcmh.app.bean;

/**
 * A comment on a book: the writer (sendId, name, avatar, frame), time in ms, text, likes and
 * whether I liked it.
 */
public class CommentBean {
    private String id;
    /**
     * A String here but an int in CommentNewBean.ListBean, so convert before comparing writers
     * across the two.
     */
    private String sendId;
    private String userName;
    private String headUrl;
    private String headFrame;
    /**
     * A long, unlike CommentNewBean.ListBean whose createTime is already date text; it is 0 when
     * never set.
     */
    private long createTime;
    private String content;
    /**
     * likeCount and liked are separate fields, so changing liked leaves the count as it was unless
     * both are set.
     */
    private int likeCount;
    private boolean liked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSendId() {
        return sendId;
    }

    public void setSendId(String sendId) {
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

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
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
}
