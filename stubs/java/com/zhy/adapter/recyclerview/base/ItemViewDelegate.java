// Stands in for hongyang's base-rvadapter (com.zhy:base-rvadapter) ItemViewDelegate, which is not served:
// one item type of a MultiItemTypeAdapter (its layout, which items it takes, how it binds them).
package com.zhy.adapter.recyclerview.base;

/**
 * One item type: its layout, which items it shows and how it binds one.
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    /**
     * Whether this delegate shows the item at this position. The list panels each have one
     * delegate that takes every item, so that is what a delegate does unless it says otherwise.
     */
    default boolean isForViewType(T item, int position) {
        // The library declares this method abstract; here every item is taken unless a delegate
        // overrides it.
        return true;
    }

    void convert(ViewHolder holder, T t, int position);
}
