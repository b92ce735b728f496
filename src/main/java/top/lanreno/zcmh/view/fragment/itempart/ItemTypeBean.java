/*
 * Base type for the rows of a multi-type list: each subclass reports one of the constants below as
 * its view type.
 */
package top.lanreno.zcmh.view.fragment.itempart;

public abstract class ItemTypeBean {
    /**
     * The constants run from 1 to 11, and each is distinct, so an adapter can switch on them to
     * pick a layout.
     */
    public static final int ITEM_VIEW_TYPE_BANNER = 1;
    public static final int ITEM_VIEW_TYPE_HEADER = 2;
    public static final int ITEM_VIEW_TYPE_CONTENT = 3;
    public static final int ITEM_VIEW_TYPE_BOTTON = 4;
    public static final int ITEM_VIEW_TYPE_BOTTON_IMG = 5;
    public static final int ITEM_VIEW_TYPE_CATE = 6;
    public static final int ITEM_VIEW_TYPE_RECENTREAD = 7;
    public static final int ITEM_VIEW_TYPE_THREENEW = 8;
    public static final int ITEM_VIEW_TYPE_CONTENT_NEW = 9;
    public static final int ITEM_VIEW_TYPE_COMMENT = 10;
    public static final int ITEM_VIEW_TYPE_RANK = 11;

    /**
     * Each subclass returns a fixed constant, and it does not depend on the data it holds.
     */
    abstract public int getItemViewType();
}
