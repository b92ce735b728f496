/*
 * Comment row model holding a list of comment entries, reported as ITEM_VIEW_TYPE_COMMENT.
 */
package top.lanreno.zcmh.view.fragment.itempart;

import java.util.List;

import top.lanreno.zcmh.app.bean.HomeBottomBean;

public class ItemViewComment extends ItemTypeBean {

    /**
     * The list stays null until setList is called; the setter keeps the caller's reference.
     */
    List<HomeBottomBean.CommentIndexBean> list;

    public ItemViewComment() {
    }

    public List<HomeBottomBean.CommentIndexBean> getList() {
        return list;
    }

    public void setList(List<HomeBottomBean.CommentIndexBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType() {
        return ITEM_VIEW_TYPE_COMMENT;
    }
}
