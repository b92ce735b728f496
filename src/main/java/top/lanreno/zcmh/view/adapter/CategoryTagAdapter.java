/*
 * Shows category tags as text labels and highlights one row in yellow, while the rest use
 * color3333. The highlighted index starts from the constructor argument and is moved by setRead,
 * which redraws every row.
 */
package top.lanreno.zcmh.view.adapter;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;
import android.content.Context;
import android.widget.TextView;

import com.comic.myapp.R;

import java.util.List;

import top.lanreno.zcmh.app.bean.CategoryBeanNew;

public class CategoryTagAdapter extends CommonAdapter<CategoryBeanNew.TagBean> {

    /**
     * Index of the highlighted row, compared with each bound position. A value outside 0..size-1
     * highlights nothing.
     */
    private long readPosition = 0;

    public CategoryTagAdapter(Context context, List<CategoryBeanNew.TagBean> list, int position) {
        super(context, R.layout.layout_recycler_tag, list);
        this.readPosition = position;
    }

    @Override
    protected void convert(ViewHolder holder, CategoryBeanNew.TagBean data, int position) {
        TextView tv_value = holder.getView(R.id.tv_value);
        // Reads the name from mDatas by position, which is the same element as data.
        tv_value.setText(mDatas.get(position).getName());
        tv_value.setTextColor(mContext.getResources().getColor(position == readPosition ? R.color.yellow : R.color.color3333));
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    public void setRead(long position){
        this.readPosition = position;
        // A full refresh is used because both the old and the new highlighted rows must be
        // redrawn.
        this.notifyDataSetChanged();
    }

}
