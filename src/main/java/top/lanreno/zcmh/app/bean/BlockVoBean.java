/*
 * Holds one book entry of a home block: a string id, a name, a category name and three picture
 * addresses kept as plain strings.
 */
package top.lanreno.zcmh.app.bean;

/**
 * A book of a legacy home block.
 */
public class BlockVoBean {
    private String id;
    private String name;
    private String categoryName;
    /**
     * picUrl, bannerUrl and longPic are independent fields, so any of them may be null while the
     * others are set.
     */
    private String picUrl;
    private String bannerUrl;
    private String longPic;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getLongPic() {
        return longPic;
    }

    public void setLongPic(String longPic) {
        this.longPic = longPic;
    }
}
