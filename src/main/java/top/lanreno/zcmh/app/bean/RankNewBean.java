/*
 * Wraps one rank list: comicRank holds the entries, each taking every field of
 * RankAllBean.ComicRankListBean through an empty subclass. Both the wrapper and its list are null
 * until set.
 */
package top.lanreno.zcmh.app.bean;

import java.util.List;

/**
 * A rank list.
 */
public class RankNewBean {
    private ComicRankBean comicRank;

    public ComicRankBean getComicRank() {
        return comicRank;
    }

    public void setComicRank(ComicRankBean comicRank) {
        this.comicRank = comicRank;
    }

    public static class ComicRankBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * A ranked book: reuses RankAllBean.ComicRankListBean.
         */
        public static class ListBean extends RankAllBean.ComicRankListBean {
        }
    }
}
