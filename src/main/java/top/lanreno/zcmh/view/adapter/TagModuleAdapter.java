/*
 * Builds tag sections. Each TuijianIndexBean.TagModuleListBean becomes a
 * fragment_1_item_3_recyclerview row with a title, a more button and an inner three-column grid
 * driven by a new NestedBookAdapter. A tap on a book passes that book's id as text to
 * I.toDetailsActivityNew. The more button passes the section's tag id to I.toCateActivity.
 */
package top.lanreno.zcmh.view.adapter;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comic.myapp.R;

import java.util.List;

import top.lanreno.zcmh.app.bean.TuijianIndexBean;
import top.lanreno.zcmh.app.tools.I;

public class TagModuleAdapter extends CommonAdapter<TuijianIndexBean.TagModuleListBean> {


    public TagModuleAdapter(Context mContext, List<TuijianIndexBean.TagModuleListBean> mDatas) {
        super(mContext, R.layout.fragment_1_item_3_recyclerview, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, TuijianIndexBean.TagModuleListBean item, int position) {
        TextView tv_title = holder.getView(R.id.tv_title);
        Button bt_more = holder.getView(R.id.bt_more);
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        // A new inner adapter and grid layout manager are created on every bind, so the grid
        // always shows this section's list even when the row view is reused for another section.
        NestedBookAdapter nestedBookAdapter = new NestedBookAdapter(mContext, item.getList());
        nestedBookAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int bookPosition) {
                // Looks up the book by its grid position in the inner adapter's own list, then
                // makes its id a String by concatenation.
                I.toDetailsActivityNew(mContext, nestedBookAdapter.getDatas().get(bookPosition).getId() + "", "");
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        final int span = 3;
        // The first item takes the whole row
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0)
                    return span;
                else return 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(nestedBookAdapter);
        nestedBookAdapter.notifyDataSetChanged();
        tv_title.setText(item.getName());
        bt_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the tag id from mDatas at the bound position rather than from item, so it
                // uses whatever entry sits at that index when the button is tapped.
                I.toCateActivity(mContext, mDatas.get(position).getTagId());
            }
        });

    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
    }

}
