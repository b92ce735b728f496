/*
 * Aggregates several lists and values in one bean: categories, collection and recent updates,
 * comment index entries, footer items, a guide text, a message count and recently read history.
 * Each field is read and written only by its own getter and setter. The two update lists share
 * RecentlyUpdateBean, so the same code can handle items from either.
 */
package top.lanreno.zcmh.app.bean;

import java.util.List;

public class UpdateBean {

    /**
     * category : [{"id":1,"name":"最新更新"},{"id":2,"name":"热门推荐"},{"id":3,"name":"漫单推荐"},{"id":4,"name":"号角堂"},{"id":5,"name":"图集有爱"},{"id":6,"name":"旅游天下"},{"id":7,"name":"帅哥图册备份"},{"id":8,"name":"极品色图"},{"id":9,"name":"激情画库"},{"id":10,"name":"周刊少年"},{"id":11,"name":"少女周刊"}]
     * collectionUpdate : [{"lastChapter":360,"libId":2988,"name":"朴满情调","picUrl":"OnlineImg/20190513/1557744513044.jpg","updateTime":1564793206000}]
     * foot : [{"iconUrl":"","key":"","linkTo":1,"name":"首页"},{"iconUrl":"","key":"","linkTo":2,"name":"排行"},{"iconUrl":"","key":"","linkTo":3,"name":"分类"},{"iconUrl":"","key":"","linkTo":4,"name":"漫单"},{"iconUrl":"","key":"","linkTo":5,"name":"收藏"},{"iconUrl":"","key":"","linkTo":6,"name":"我的"}]
     * guide : 520,将于北京时间5月16日19:30同步更新
     * messageCount : 15
     * recentlyUpdate : [{"lastChapter":870,"libId":2143,"name":"※夢幻季節※","picUrl":"20190730\\4eac49c053f849d69606f6828976fbc1.jpg","updateTime":1564475037000},{"lastChapter":14,"libId":1828,"name":"OMG LOVE","picUrl":"20190506\\04d2693847694cf8b17b09f323d76fb8.jpg","updateTime":1562249635000},{"lastChapter":506,"libId":2543,"name":"丧尸旅途(Road of the Living Dead)","picUrl":"OnlineImg/20180906/1536200113747.jpg","updateTime":1561508504000},{"lastChapter":196,"libId":2129,"name":"Again I love you","picUrl":"20190730\\60dc62f3a00f416992f6f4d79ce01cf9.jpg","updateTime":1563414580000},{"lastChapter":78,"libId":1970,"name":"空肚宅在家","picUrl":"20190608\\ca1f7e30ab8a41be82d3b841b357bd99.jpg","updateTime":1562330762000},{"lastChapter":138,"libId":1982,"name":"追光者","picUrl":"20190610\\badec0d45d9244e78b849dd445e469cd.jpg","updateTime":1561593807000},{"lastChapter":56,"libId":1800,"name":"整容大亨","picUrl":"20190512\\7bde42602ea04e7f9cca9e158d4c14f3.jpg","updateTime":1560768015000},{"lastChapter":143,"libId":1028,"name":"狗狱","picUrl":"/fh/zcycmhpic/cover/20180824\\64a78efc0121427fb432c299ba075721.jpg","updateTime":1560348982000},{"lastChapter":114,"libId":1933,"name":"明天与你","picUrl":"20190606\\2e186cd3fc6548d99e7947e168e8cb6c.jpg","updateTime":1559816333000},{"lastChapter":56,"libId":1865,"name":"皇后对付敌人那些事","picUrl":"20190511\\04fa1716ff1845e4aae8093849589a48.jpg","updateTime":1559481012000}]
     */

    List<CategoryBean> category;
    /**
     * These fields have no access modifier, so code in the same package can read and assign them
     * directly, bypassing the setters; outside the package only the getters and setters are
     * visible.
     */
    List<RecentlyUpdateBean> collectionUpdate;
    /**
     * commentIndex and recentlyRead do not appear in the sample above, so they are null until set,
     * like any unset list here.
     */
    List<CommentIndex> commentIndex;
    List<FootBean> foot;
    String guide;
    /**
     * messageCount is a primitive int, so it reads 0 when never set, which cannot be told apart
     * from a real count of zero.
     */
    int messageCount;
    /**
     * recentlyRead uses HistoryBeanNew rather than RecentlyUpdateBean, so its items have a
     * different element type from the two update lists.
     */
    List<HistoryBeanNew> recentlyRead;
    /**
     * In the sample, recentlyUpdate holds ten entries that are not ordered by updateTime: the
     * fourth entry's 1563414580000 is later than the third's 1561508504000, so callers wanting
     * newest first must sort.
     */
    List<RecentlyUpdateBean> recentlyUpdate;


    public List<CategoryBean> getCategory() {
        return category;
    }

    public List<RecentlyUpdateBean> getCollectionUpdate() {
        return collectionUpdate;
    }

    public List<CommentIndex> getCommentIndex() {
        return commentIndex;
    }

    public List<FootBean> getFoot() {
        return foot;
    }

    public String getGuide() {
        return guide;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public List<HistoryBeanNew> getRecentlyRead() {
        return recentlyRead;
    }

    public List<RecentlyUpdateBean> getRecentlyUpdate() {
        return recentlyUpdate;
    }

    public void setCategory(List<CategoryBean> category) {
        this.category = category;
    }

    public void setCollectionUpdate(List<RecentlyUpdateBean> collectionUpdate) {
        this.collectionUpdate = collectionUpdate;
    }

    public void setCommentIndex(List<CommentIndex> commentIndex) {
        this.commentIndex = commentIndex;
    }

    public void setFoot(List<FootBean> foot) {
        this.foot = foot;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public void setRecentlyRead(List<HistoryBeanNew> recentlyRead) {
        this.recentlyRead = recentlyRead;
    }

    public void setRecentlyUpdate(List<RecentlyUpdateBean> recentlyUpdate) {
        this.recentlyUpdate = recentlyUpdate;
    }


}
