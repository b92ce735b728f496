package top.lanreno.zcmh.view.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.comic.myapp.R;

import java.util.List;

import top.lanreno.zcmh.app.bean.HomeTopBean;
import top.lanreno.zcmh.app.tools.G;

/**
 * Shows a recommended module's name and image.
 */
public class RecommendModuleAdapter extends e.f.a.a.a<HomeTopBean.RecommendModuleBean> {

    public RecommendModuleAdapter(Context context, List<HomeTopBean.RecommendModuleBean> list) {
        super(context, R.layout.fragment_1_item_8_3cate_item, list);
    }

    @Override
    protected void convert(e.f.a.a.c.c_2 holder, HomeTopBean.RecommendModuleBean data, int position) {
        ImageView img_head = (ImageView) holder.a(R.id.img_head);
        TextView tv_name = (TextView) holder.a(R.id.tv_name);

        tv_name.setText(data.getName());

        G.img(mContext, data.getUrl(), img_head);

    }

    @Override
    public void onViewRecycled(e.f.a.a.c.c_2 holder) {
        super.onViewRecycled(holder);
        // Clears the image when the row is recycled, so a reused row does not show a stale
        // picture.
        if (holder != null){
            ImageView img_head = (ImageView) holder.a(R.id.img_head);
            G.clear(mContext, img_head);
        }
    }

}
