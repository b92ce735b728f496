/*
 * Binds recommendation list items into layout_book rows through the CommonAdapter base class,
 * which inflates the layout and calls convert for each visible position. Each row shows the item's
 * picture, loaded by G.img, and the item's name as its title.
 */
package top.lanreno.zcmh.view.adapter;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.comic.myapp.R;

import java.util.List;

import top.lanreno.zcmh.app.bean.TuijianBean;
import top.lanreno.zcmh.app.tools.G;

public class BookAdapter2 extends CommonAdapter<TuijianBean.ListBean> {

    public BookAdapter2(Context context, List<TuijianBean.ListBean> list) {
        super(context, R.layout.layout_book, list);
    }

    @Override
    protected void convert(ViewHolder holder, TuijianBean.ListBean data, int position) {

        ImageView img_book = holder.getView(R.id.img_book);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_desc = holder.getView(R.id.tv_desc);

        G.img(mContext, data.getPicUrl(), img_book);

        tv_title.setText(data.getName());

    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        // Recycling only defers to the base class, and the picture is not passed to G.clear as it
        // is in the adapters that release images on recycle.
        super.onViewRecycled(holder);
    }

}
