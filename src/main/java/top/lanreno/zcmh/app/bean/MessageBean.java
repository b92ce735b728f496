package top.lanreno.zcmh.app.bean;

/**
 * A message: linkType says what a tap opens and linkValue its id; for likes and replies (3, 4)
 * content is the JSON of a MessageDianzanBean.
 */
public class MessageBean {
    /**
     * Every field is a String, including id and linkType, so compare linkType with "3" or "4"
     * using equals.
     */
    private String id;
    private String title;
    /**
     * For linkType 3 and 4 this is JSON, not display text. Parse it as a MessageDianzanBean before
     * showing it.
     */
    private String content;
    private String linkType;
    private String linkValue;
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getLinkValue() {
        return linkValue;
    }

    public void setLinkValue(String linkValue) {
        this.linkValue = linkValue;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
