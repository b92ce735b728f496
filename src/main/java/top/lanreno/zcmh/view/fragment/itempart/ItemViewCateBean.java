/*
 * Category row model holding a list of CategoryBean and reporting ITEM_VIEW_TYPE_CATE.
 */
package top.lanreno.zcmh.view.fragment.itempart;

import java.util.List;

import top.lanreno.zcmh.app.bean.CategoryBean;

public class ItemViewCateBean extends ItemTypeBean {
    /**
     * The list stays null until setCategory stores the caller's list.
     */
    List<CategoryBean> category;

    public List<CategoryBean> getCategory() {
        return category;
    }

    public void setCategory(List<CategoryBean> category) {
        this.category = category;
    }

    @Override
    public int getItemViewType() {
        return ITEM_VIEW_TYPE_CATE;
    }
}
