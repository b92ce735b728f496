/*
 * Row model that carries a list of footer banner entries and reports ITEM_VIEW_TYPE_BOTTON_IMG.
 */
package top.lanreno.zcmh.view.fragment.itempart;

import java.util.List;

import top.lanreno.zcmh.app.bean.HomeBottomBean;

/**
 * 封底
 */

public class ItemViewBottomImage extends ItemTypeBean {
    /**
     * The list is null until setFootBannerBeans is called; the setter stores the caller's
     * reference.
     */
    List<HomeBottomBean.FootBannerBean> footBannerBeans;



    public List<HomeBottomBean.FootBannerBean> getFootBannerBeans() {
        return footBannerBeans;
    }

    public void setFootBannerBeans(List<HomeBottomBean.FootBannerBean> footBannerBeans) {
        this.footBannerBeans = footBannerBeans;
    }

    @Override
    public int getItemViewType() {
        return ITEM_VIEW_TYPE_BOTTON_IMG;
    }
}
