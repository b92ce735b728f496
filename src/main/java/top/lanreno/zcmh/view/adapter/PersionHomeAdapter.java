/*
 * Binds entries into activity_persion_home_item rows, each with an icon loaded by G.img, a title
 * and an optional value text. When a row is recycled its icon is passed to G.clear, so the reused
 * view does not keep the previous image binding.
 */
package top.lanreno.zcmh.view.adapter;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.comic.myapp.R;

import java.util.List;

import top.lanreno.zcmh.app.bean.PersionHomeBean;
import top.lanreno.zcmh.app.tools.G;

public class PersionHomeAdapter extends CommonAdapter<PersionHomeBean.PersionBean> {

    public PersionHomeAdapter(Context context, List<PersionHomeBean.PersionBean> list) {
        super(context, R.layout.activity_persion_home_item, list);
    }

    @Override
    protected void convert(ViewHolder holder, PersionHomeBean.PersionBean data, int position) {
        ImageView img_icon = holder.getView(R.id.img_icon);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_value = holder.getView(R.id.tv_value);

        G.img(mContext, data.getIconUrl(), img_icon);

        tv_title.setText(data.getTitle());
        // A null or empty value skips setText, so the view keeps whatever text it already had.
        if (!TextUtils.isEmpty(data.getValue())){
            tv_value.setText(data.getValue());
        }
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        // Null guard before looking up the icon view.
        if (holder != null){
            ImageView img_icon = holder.getView(R.id.img_icon);
            G.clear(mContext, img_icon);
        }
    }

}
