/*
 * Rank row model wrapping a RankBean, reported as ITEM_VIEW_TYPE_RANK.
 */
package top.lanreno.zcmh.view.fragment.itempart;

import top.lanreno.zcmh.app.bean.HomeMiddleBean;

public class ItemViewRank extends ItemTypeBean {

    /**
     * The bean stays null until setRankBean is called.
     */
    HomeMiddleBean.RankBean rankBean;

    public HomeMiddleBean.RankBean getRankBean() {
        return rankBean;
    }

    public void setRankBean(HomeMiddleBean.RankBean rankBean) {
        this.rankBean = rankBean;
    }

    @Override
    public int getItemViewType() {
        return ITEM_VIEW_TYPE_RANK;
    }
}
