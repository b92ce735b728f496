/*
 * Renders a comic's chapter list in a popup, one row per HuaBean, with a chapter number, a lock
 * icon, a new badge and a reading marker. convert applies its rules in order, so later rules
 * override earlier ones. readId marks the chapter being read and is changed with setRead, while
 * setDatas swaps the whole list; both redraw all rows.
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
 */
public class ChapterPopAdapter extends CommonAdapter<HuaBean> {

    private long readId = 0;

    public ChapterPopAdapter(Context context, List<HuaBean> list, long id) {
        super(context, R.layout.layout_mu_item_new_pop, list);
        this.readId = id;
    }

    @Override
    protected void convert(ViewHolder holder, HuaBean data, int position) {

        TextView tv_hua_text        = holder.getView(R.id.tv_hua_text);
        ImageView img_hua_lock      = holder.getView(R.id.img_hua_lock);
        ImageView img_hua_locknot   = holder.getView(R.id.img_hua_locknot);
        ImageView img_hua_new       = holder.getView(R.id.img_hua_new);
        TextView tv_yuedu           = holder.getView(R.id.tv_yuedu);

        // The chapter number is zero-padded to three digits, so display order 7 becomes "007" and
        // 1234 stays "1234".
        tv_hua_text.setText(String.format("%03d", data.getDisplayOrder()));
        if (data.isLock()) {
            img_hua_lock.setVisibility(View.VISIBLE);
        } else {
            img_hua_lock.setVisibility(View.GONE);
        }
        // The last row always gets the new badge, as does any chapter flagged by isDot; the checks
        // below may hide it again.
        if (data.isDot() || position == getDatas().size()-1) {
            img_hua_new.setVisibility(View.VISIBLE);
        } else {
            img_hua_new.setVisibility(View.GONE);
        }
        // A placeholder row named "……" shows that text instead of a number and never carries the
        // new badge.
        if ("……".equals(data.getName())){
            tv_hua_text.setText("……");
            img_hua_new.setVisibility(View.GONE);
        }

        // Checked last, so on the current chapter the reading marker replaces the new badge.
        if (data.getId() == readId){
            tv_yuedu.setVisibility(View.VISIBLE);
            img_hua_new.setVisibility(View.GONE);
        }else {
            tv_yuedu.setVisibility(View.GONE);
        }

    }

    /**
     * Replaces the list and refreshes.
     */
    public void setDatas(List<HuaBean> list){
        mDatas = list;
        notifyDataSetChanged();
    }

    public void setRead(long id){
        this.readId = id;
        notifyDataSetChanged();
    }

}
