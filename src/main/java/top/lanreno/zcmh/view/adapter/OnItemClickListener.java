/*
 * Callback for a row click, given the clicked row's view and its adapter position.
 */
package top.lanreno.zcmh.view.adapter;

import android.view.View;

/**
 * 实现RecyclerView item点击事件回调
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
