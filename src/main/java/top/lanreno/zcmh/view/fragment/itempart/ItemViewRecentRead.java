/*
 * Recently-read row model holding a list of reading entries, reported as
 * ITEM_VIEW_TYPE_RECENTREAD.
 */
package top.lanreno.zcmh.view.fragment.itempart;

import java.util.List;

import top.lanreno.zcmh.app.bean.HomeTopBean;

public class ItemViewRecentRead extends ItemTypeBean {

    /**
     * The list is null until setHistoryBeanNews stores the caller's list; the getter returns that
     * same reference.
     */
    List<HomeTopBean.RecentlyReadBean> historyBeanNews;

    public ItemViewRecentRead() {

    }

   public List<HomeTopBean.RecentlyReadBean> getHistoryBeanNews() {
        return historyBeanNews;
    }


    public void setHistoryBeanNews(List<HomeTopBean.RecentlyReadBean> historyBeanNews) {
        this.historyBeanNews = historyBeanNews;
    }

    @Override
    public int getItemViewType() {
        return ITEM_VIEW_TYPE_RECENTREAD;
    }
}
