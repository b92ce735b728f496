// Stands in for hongyang's base-rvadapter (com.zhy:base-rvadapter) ViewHolder, which is not served:
// a RecyclerView holder that finds and caches the views of one item layout.
package com.zhy.adapter.recyclerview.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one item view; {@link #getView(int)} looks a child up once and keeps it.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();

    /**
     * The context is ignored here; the library's holder keeps it.
     */
    public ViewHolder(Context context, View itemView) {
        super(itemView);
    }

    /**
     * The child with this id, found on first use and cached.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }
}
