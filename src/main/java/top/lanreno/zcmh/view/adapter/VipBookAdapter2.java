/*
 * Shows VIP books as cover-and-title tiles. On bind it hands each cover URL to G.img, and when a
 * row is recycled it hands the cover view to G.clear.
 */
package top.lanreno.zcmh.view.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.comic.myapp.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import top.lanreno.zcmh.app.bean.GetChapterBoxBean;
import top.lanreno.zcmh.app.tools.G;

public class VipBookAdapter2 extends CommonAdapter<GetChapterBoxBean.VipbooksBean> {
    public VipBookAdapter2(Context context, List<GetChapterBoxBean.VipbooksBean> datas) {
        super(context, R.layout.item_vip_book, datas);
    }

    @Override
    protected void convert(ViewHolder holder, GetChapterBoxBean.VipbooksBean bean, int position) {
        ImageView imgBook = holder.getView(R.id.img_book);
        TextView tvTitle = holder.getView(R.id.tv_title);
        G.img(mContext, bean.getPicUrl(), imgBook);
        tvTitle.setText(bean.getName());
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        // Skips a null holder; otherwise the cover view of the departing row goes to G.clear
        // before the row is reused.
        if (holder != null) {
            ImageView imgBook = holder.getView(R.id.img_book);
            G.clear(mContext, imgBook);
        }
    }
}
