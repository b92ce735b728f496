/*
 * Plain data holder: a top-level Serializable bean of strings, single nested objects and lists,
 * plus four static nested bean classes for the records it carries. Every member is a private field
 * with a getter and setter that read or write it directly, with no validation, defaults or
 * copying. State lives only in these fields, and calls may come in any order. Fields never set
 * stay null for object types and zero for int types.
 */
package top.lanreno.zcmh.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no declared serialVersionUID, so the JVM computes one from the class's shape;
 * adding, removing or retyping a field changes it, and bytes written by the earlier shape then
 * fail to read back.
 */
public class VIPBean implements Serializable {

    private String background;
    /**
     * Kept as a String rather than a number, so any numeric use needs parsing by the caller, and
     * it may be null.
     */
    private String count;
    /**
     * Uses the same DefaultItemBean type as the exchangeItem and itemList entries, so one item
     * shape serves a single item and both lists.
     */
    private DefaultItemBean defaultItem;
    private String goldIcon;
    private PromtBean prompt;
    private ShowBanner showBanner;
    private String showImg;
    private String showText;
    private UserInfoBeanNew userInfo;
    /**
     * The three lists are null until set, so code reading them has to treat null and an empty list
     * as separate cases.
     */
    private List<DefaultItemBean> exchangeItem;
    private List<DefaultItemBean> itemList;
    private List<VipListBean> vipList;

    public String getBackground() {
        return background;
    }

    public String getCount() {
        return count;
    }

    public DefaultItemBean getDefaultItem() {
        return defaultItem;
    }

    /**
     * Returns the stored list reference itself, not a copy, so a caller that adds or removes
     * entries changes this bean's list too.
     */
    public List<DefaultItemBean> getExchangeItem() {
        return exchangeItem;
    }

    public String getGoldIcon() {
        return goldIcon;
    }

    public List<DefaultItemBean> getItemList() {
        return itemList;
    }

    public PromtBean getPrompt() {
        return prompt;
    }

    public ShowBanner getShowBanner() {
        return showBanner;
    }

    public String getShowImg() {
        return showImg;
    }

    public String getShowText() {
        return showText;
    }

    public UserInfoBeanNew getUserInfo() {
        return userInfo;
    }

    public List<VipListBean> getVipList() {
        return vipList;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDefaultItem(DefaultItemBean defaultItem) {
        this.defaultItem = defaultItem;
    }

    /**
     * Stores the caller's list reference as given; later changes the caller makes to that list
     * show up through getExchangeItem.
     */
    public void setExchangeItem(List<DefaultItemBean> exchangeItem) {
        this.exchangeItem = exchangeItem;
    }

    public void setGoldIcon(String goldIcon) {
        this.goldIcon = goldIcon;
    }

    public void setItemList(List<DefaultItemBean> itemList) {
        this.itemList = itemList;
    }

    public void setPrompt(PromtBean prompt) {
        this.prompt = prompt;
    }

    public void setShowBanner(ShowBanner showBanner) {
        this.showBanner = showBanner;
    }

    public void setShowImg(String showImg) {
        this.showImg = showImg;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public void setUserInfo(UserInfoBeanNew userInfo) {
        this.userInfo = userInfo;
    }

    public void setVipList(List<VipListBean> vipList) {
        this.vipList = vipList;
    }

    /**
     * One item record, used for the single defaultItem and for each entry of exchangeItem and
     * itemList. Its int fields read as 0 when never set, so a 0 cannot be told apart from a
     * missing value; the String fields read as null instead.
     */
    public static class DefaultItemBean implements Serializable {

        private int comicCurrency;
        private String flagText;
        private String flagType;
        private String flagUrl;
        private int gift;
        private int id;
        private int price;
        private String remark;
        private int status;
        private String title;
        private int type;
        private int value;

        public int getComicCurrency() {
            return comicCurrency;
        }

        public String getFlagText() {
            return flagText;
        }

        public String getFlagType() {
            return flagType;
        }

        public String getFlagUrl() {
            return flagUrl;
        }

        public int getGift() {
            return gift;
        }

        public int getId() {
            return id;
        }

        public int getPrice() {
            return price;
        }

        public String getRemark() {
            return remark;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public int getValue() {
            return value;
        }

        public void setComicCurrency(int comicCurrency) {
            this.comicCurrency = comicCurrency;
        }

        public void setFlagText(String flagText) {
            this.flagText = flagText;
        }

        public void setFlagType(String flagType) {
            this.flagType = flagType;
        }

        public void setFlagUrl(String flagUrl) {
            this.flagUrl = flagUrl;
        }

        public void setGift(int gift) {
            this.gift = gift;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * Holds five independent strings: a title, content, a picture address and two button labels.
     * Nothing ties button1 to button2, and each stays null until set.
     */
    public static class PromtBean {

        private String button1;
        private String button2;
        private String content;
        private String picUrl;
        private String title;

        public String getButton1() {
            return button1;
        }

        public String getButton2() {
            return button2;
        }

        public String getContent() {
            return content;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setButton1(String button1) {
            this.button1 = button1;
        }

        public void setButton2(String button2) {
            this.button2 = button2;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Four strings for a banner: title, content, button text and a picture address. Like
     * PromtBean, it has no behaviour beyond storing them.
     */
    public static class ShowBanner {

        private String buttonText;
        private String content;
        private String title;
        private String windowPicUrl;

        public String getButtonText() {
            return buttonText;
        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public String getWindowPicUrl() {
            return windowPicUrl;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWindowPicUrl(String windowPicUrl) {
            this.windowPicUrl = windowPicUrl;
        }
    }

    /**
     * One entry of vipList. id and vipType are ints that default to 0, while star is kept as a
     * String, so any numeric use of it needs parsing.
     */
    public static class VipListBean implements Serializable {

        /**
         * The field name categoty sets the accessor names getCategoty and setCategoty, so renaming
         * it changes the bean's accessor names.
         */
        private String categoty;
        private int id;
        private String name;
        private String picUrl;
        private String star;
        private int vipType;

        public String getCategoty() {
            return categoty;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getStar() {
            return star;
        }

        public int getVipType() {
            return vipType;
        }

        public void setCategoty(String categoty) {
            this.categoty = categoty;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setStar(String star) {
            this.star = star;
        }

        public void setVipType(int vipType) {
            this.vipType = vipType;
        }
    }
}
