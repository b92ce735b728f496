/*
 * Header row model holding two lists, recently updated and collection updated entries, reported as
 * ITEM_VIEW_TYPE_HEADER.
 */
package top.lanreno.zcmh.view.fragment.itempart;

import java.util.List;

import top.lanreno.zcmh.app.bean.HomeTopBean;

public class ItemViewHeader extends ItemTypeBean {
    /**
     * Both lists are null until their setters run. Each setter stores the caller's list, so later
     * changes to that list show through the getters. A reader must handle null, because either
     * list can be left unset.
     */
    List<HomeTopBean.RecentlyUpdateBean> recentlyUpdateBeans;
    List<HomeTopBean.CollectionUpdateBean> collectionUpdateBeans;

    public List<HomeTopBean.CollectionUpdateBean> getCollectionUpdateBeans() {
        return collectionUpdateBeans;
    }

    public void setCollectionUpdateBeans(List<HomeTopBean.CollectionUpdateBean> collectionUpdateBeans) {
        this.collectionUpdateBeans = collectionUpdateBeans;
    }

    public ItemViewHeader(){

    }



    public List<HomeTopBean.RecentlyUpdateBean> getRecentlyUpdateBeans() {
        return recentlyUpdateBeans;
    }





    public void setRecentlyUpdateBeans(List<HomeTopBean.RecentlyUpdateBean> recentlyUpdateBeans) {
        this.recentlyUpdateBeans = recentlyUpdateBeans;
    }


    @Override
    public int getItemViewType() {
        return ITEM_VIEW_TYPE_HEADER;
    }
}
