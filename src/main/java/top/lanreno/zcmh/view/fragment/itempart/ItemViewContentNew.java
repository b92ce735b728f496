/*
 * Row model for ITEM_VIEW_TYPE_CONTENT_NEW. It stores an int type together with a block-list bean
 * and a newest-module bean, each of which has its own getter and setter.
 */
package top.lanreno.zcmh.view.fragment.itempart;

import top.lanreno.zcmh.app.bean.HomeBottomBean;
import top.lanreno.zcmh.app.bean.HomeMiddleBean;

public class ItemViewContentNew extends ItemTypeBean {
    /**
     * The explicit 0 matches the Java default. No code here reads type to decide which bean to
     * use.
     */
    int type = 0;
    /**
     * Both beans start as null and can be set independently, so either, both or neither may be
     * present when the row is bound.
     */
    HomeBottomBean.BlockListBean blockListBean;
    HomeMiddleBean.NewestModuleBean newestModuleBean;

    public HomeMiddleBean.NewestModuleBean getNewestModuleBean() {
        return newestModuleBean;
    }

    public void setNewestModuleBean(HomeMiddleBean.NewestModuleBean newestModuleBean) {
        this.newestModuleBean = newestModuleBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public HomeBottomBean.BlockListBean getBlockListBean() {
        return blockListBean;
    }

    public void setBlockListBean(HomeBottomBean.BlockListBean blockListBean) {
        this.blockListBean = blockListBean;
    }

    @Override
    public int getItemViewType() {
        return ITEM_VIEW_TYPE_CONTENT_NEW;
    }
}
