/*
 * Carries the settings of the first-recharge popup: gate flags, a display mode, icon and window
 * pictures, text, and a list of captioned pictures. Each int reads 0 when unset, so an object that
 * never had type or popupType set fails the show rule stated above.
 */
package top.lanreno.zcmh.app.bean;

import java.util.List;

/**
 * 首充弹窗: the first-recharge popup.
 * type and popupType must be 1 for the popup to show; showStatus 1 = dialog, 2 = floating icon.
 */
public class ShouchongBean {
    private int type;
    private int popupType;
    /**
     * Any value other than 1 or 2, including the default 0, matches neither display mode named
     * above.
     */
    private int showStatus;
    private String smallIcon;
    private String windowPicUrl;
    private String title;
    private String content;
    /**
     * Each entry pairs a picture address with its caption text; null until setPicUrlArray runs.
     */
    private List<PicUrlArray> picUrlArray;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPopupType() {
        return popupType;
    }

    public void setPopupType(int popupType) {
        this.popupType = popupType;
    }

    public int getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }

    public String getSmallIcon() {
        return smallIcon;
    }

    public void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }

    public String getWindowPicUrl() {
        return windowPicUrl;
    }

    public void setWindowPicUrl(String windowPicUrl) {
        this.windowPicUrl = windowPicUrl;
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

    public List<PicUrlArray> getPicUrlArray() {
        return picUrlArray;
    }

    public void setPicUrlArray(List<PicUrlArray> picUrlArray) {
        this.picUrlArray = picUrlArray;
    }

    /**
     * One picture of the popup with its caption.
     */
    public static class PicUrlArray {
        /**
         * Both strings stay null until set, so a caller must check before loading the picture or
         * showing the caption.
         */
        private String url;
        private String text;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
