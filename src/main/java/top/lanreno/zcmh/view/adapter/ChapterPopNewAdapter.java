/*
 * Renders a comic's chapter list in a popup like ChapterPopAdapter, but with a different row
 * layout and one extra kind of row. An item whose name matches the zhankai or zhankai_chs string
 * resource is drawn as yellow text with a down icon instead of a numbered chapter. readId marks
 * the chapter being read and is fixed at construction.
 */
package top.lanreno.zcmh.view.adapter;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.comic.myapp.R;

import java.util.List;

import top.lanreno.zcmh.app.bean.HuaBean;

/**
 * 漫画目录 pop 的 adapter
 * 新
 */
public class ChapterPopNewAdapter extends CommonAdapter<HuaBean> {

    private long readId = 0;

    public ChapterPopNewAdapter(Context context, List<HuaBean> list, long id) {
        super(context, R.layout.layout_mu_item_new_pop_new, list);
        this.readId = id;
    }

    @Override
    protected void convert(ViewHolder holder, HuaBean data, int position) {

        TextView tv_hua_text = holder.getView(R.id.tv_hua_text);
        ImageView img_hua_lock= holder.getView(R.id.img_hua_lock);
        ImageView img_hua_locknot= holder.getView(R.id.img_hua_locknot);
        ImageView img_hua_new= holder.getView(R.id.img_hua_new);
        TextView tv_yuedu= holder.getView(R.id.tv_yuedu);
        ImageView img_down = holder.getView(R.id.img_down);

        if (data.isLock()) {
            img_hua_lock.setVisibility(View.VISIBLE);
        } else {
            img_hua_lock.setVisibility(View.GONE);
        }

        // The last position always gets the new badge, as does any chapter flagged by isDot; the
        // checks below may hide it again.
        if (data.isDot() || position == getDatas().size()-1) {
            img_hua_new.setVisibility(View.VISIBLE);
        } else {
            img_hua_new.setVisibility(View.GONE);
        }

        // equals is called on the name, so every item must have a non-null name. The text color is
        // set in both branches because rows are reused between the two kinds.
        if (data.getName().equals(mContext.getString(R.string.zhankai)) || data.getName().equals(mContext.getString(R.string.zhankai_chs))){
            img_hua_new.setVisibility(View.GONE);
            img_down.setVisibility(View.VISIBLE);
            tv_hua_text.setText(data.getName());
            tv_hua_text.setTextColor(mContext.getResources().getColor(R.color.yellow));
        }else {
            img_down.setVisibility(View.GONE);
            // Numbered rows show the display order padded to three digits, so 42 becomes "042".
            tv_hua_text.setText(String.format("%03d", data.getDisplayOrder()));
            tv_hua_text.setTextColor(mContext.getResources().getColor(R.color.color3333));
        }

        if ("……".equals(data.getName())){
            tv_hua_text.setText("……");
            img_hua_new.setVisibility(View.GONE);
        }

        // Runs after the name checks, so a read chapter shows the reading marker and never the new
        // badge.
        if (data.getId() == readId){
            tv_yuedu.setVisibility(View.VISIBLE);
            img_hua_new.setVisibility(View.GONE);
        }else {
            tv_yuedu.setVisibility(View.GONE);
        }

    }


}
