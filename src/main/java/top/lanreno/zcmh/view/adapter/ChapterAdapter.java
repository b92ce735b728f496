/*
 * Binds each chapter bean to a numbered tile with an optional lock icon, and highlights the one
 * chapter whose id equals selectedId. setRead moves that highlight and redraws the list.
 */
package top.lanreno.zcmh.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.comic.myapp.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import top.lanreno.zcmh.app.bean.HuaBean;

public class ChapterAdapter extends CommonAdapter<HuaBean> {

    /**
     * Id of the highlighted chapter, compared with each bean's id on every bind.
     */
    private long selectedId = 0;

    public ChapterAdapter(Context context, List<HuaBean> datas) {
        super(context, R.layout.layout_mu_item_new, datas);
    }

    public ChapterAdapter(Context context, List<HuaBean> datas, long selectedId) {
        super(context, R.layout.layout_mu_item_new, datas);
        this.selectedId = selectedId;
    }

    @Override
    protected void convert(ViewHolder holder, HuaBean bean, int position) {
        TextView tvHuaText = holder.getView(R.id.tv_hua_text);
        ImageView imgLock = holder.getView(R.id.img_hua_lock);
        tvHuaText.setText("" + bean.getDisplayOrder());
        if (bean.isLock()) {
            imgLock.setVisibility(View.VISIBLE);
        } else {
            imgLock.setVisibility(View.GONE);
        }
        // Runs after the lock check so that it wins: a bean named "……" with isLock true still
        // shows "……" and no lock icon.
        if ("……".equals(bean.getName())) {
            tvHuaText.setText("……");
            imgLock.setVisibility(View.GONE);
        }
        if (bean.getId() == selectedId) {
            tvHuaText.setBackgroundResource(R.drawable.btn_normal_press_theme_hua);
            tvHuaText.setTextColor(mContext.getResources().getColor(R.color.yellow));
        } else {
            tvHuaText.setBackgroundResource(R.drawable.btn_normal_press_theme_hua_grey);
            tvHuaText.setTextColor(mContext.getResources().getColor(R.color.color3333));
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, so the old tile loses its highlight while the new
     * one gains it.
     */
    public void setRead(long chapterId) {
        this.selectedId = chapterId;
        notifyDataSetChanged();
    }
}
