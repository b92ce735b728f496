/*
 * Row model reporting ITEM_VIEW_TYPE_BOTTON. It carries an int type plus an end-module bean and a
 * tag-module bean, each filled through its own setter.
 */
package top.lanreno.zcmh.view.fragment.itempart;

import top.lanreno.zcmh.app.bean.HomeBottomBean;
import top.lanreno.zcmh.app.bean.HomeMiddleBean;

public class ItemViewBotton extends ItemTypeBean {
    /**
     * The type field defaults to 0. Nothing in this class ties its value to which of the two
     * module beans is set, so readers must check for null themselves.
     */
    int type;
    HomeBottomBean.EndModuleBean endModuleBean;
    HomeMiddleBean.TagModuleBean tagModuleBean;

    public HomeMiddleBean.TagModuleBean getTagModuleBean() {
        return tagModuleBean;
    }

    public void setTagModuleBean(HomeMiddleBean.TagModuleBean tagModuleBean) {
        this.tagModuleBean = tagModuleBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public HomeBottomBean.EndModuleBean getEndModuleBean() {
        return endModuleBean;
    }

    public void setEndModuleBean(HomeBottomBean.EndModuleBean endModuleBean) {
        this.endModuleBean = endModuleBean;
    }

    @Override
    public int getItemViewType() {
        return ITEM_VIEW_TYPE_BOTTON;
    }
}
