/*
 * Lists the rank tabs, each pairing an int type with a display title; the list is kept as given to
 * setTitleList and returned as stored.
 */
package top.lanreno.zcmh.app.bean;

import java.util.List;

/**
 * The rank tabs.
 */
public class RankTitleBean {
    private List<TitleListBean> titleList;

    public List<TitleListBean> getTitleList() {
        return titleList;
    }

    public void setTitleList(List<TitleListBean> titleList) {
        this.titleList = titleList;
    }

    /**
     * A rank tab: its rank type and title.
     */
    public static class TitleListBean {
        /**
         * The tab's rank type as an int; it reads 0 if never set, so a caller picking a list by
         * type gets 0 for a missing value.
         */
        private int type;
        private String title;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
