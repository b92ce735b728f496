/*
 * Recommendation row model holding a list of recommend-module entries, reported as
 * ITEM_VIEW_TYPE_THREENEW.
 */
package top.lanreno.zcmh.view.fragment.itempart;

import java.util.ArrayList;
import java.util.List;

import top.lanreno.zcmh.app.bean.HomeTopBean;

public class ItemViewThreeNew extends ItemTypeBean {
    /**
     * The list starts empty, so the getter is non-null until the setter stores another reference,
     * which may be null.
     */
    List<HomeTopBean.RecommendModuleBean> recommendModuleBeanList = new ArrayList<>();

    public List<HomeTopBean.RecommendModuleBean> getRecommendModuleBeanList() {
        return recommendModuleBeanList;
    }

    public void setRecommendModuleBeanList(List<HomeTopBean.RecommendModuleBean> recommendModuleBeanList) {
        this.recommendModuleBeanList = recommendModuleBeanList;
    }

    @Override
    public int getItemViewType() {
        return ITEM_VIEW_TYPE_THREENEW;
    }
}
