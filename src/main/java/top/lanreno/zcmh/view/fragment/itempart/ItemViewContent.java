/*
 * Content row model wrapping one BlockDtosBean and reporting ITEM_VIEW_TYPE_CONTENT.
 */
package top.lanreno.zcmh.view.fragment.itempart;

import top.lanreno.zcmh.app.bean.BlockDtosBean;

public class ItemViewContent extends ItemTypeBean {
    /**
     * The bean stays null until setBlockDtosBean is called.
     */
    BlockDtosBean blockDtosBean;

    public BlockDtosBean getBlockDtosBean() {
        return blockDtosBean;
    }

    public void setBlockDtosBean(BlockDtosBean blockDtosBean) {
        this.blockDtosBean = blockDtosBean;
    }

    @Override
    public int getItemViewType() {
        return ITEM_VIEW_TYPE_CONTENT;
    }
}
