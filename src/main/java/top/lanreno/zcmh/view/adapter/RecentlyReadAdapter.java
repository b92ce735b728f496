/*
 * Binds recently read comics into fragment_7_item rows with a title, a progress line built from
 * the chapter number, and a cover from getLongPic loaded by G.img. Recycling a row passes its
 * cover to G.clear.
 */
package top.lanreno.zcmh.view.adapter;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.comic.myapp.R;

import java.util.List;

import top.lanreno.zcmh.app.bean.HomeTopBean;
import top.lanreno.zcmh.app.tools.G;

public class RecentlyReadAdapter extends CommonAdapter<HomeTopBean.RecentlyReadBean> {

    public RecentlyReadAdapter(Context context, List<HomeTopBean.RecentlyReadBean> list) {
        super(context, R.layout.fragment_7_item, list);
    }

    @Override
    protected void convert(ViewHolder holder, HomeTopBean.RecentlyReadBean data, int position) {

        ImageView img_book = holder.getView(R.id.img_book);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_desc = holder.getView(R.id.tv_desc);

        tv_title.setText(data.getName());
        // Joins the kandao string, the chapter number and the hua string with no spaces, so
        // chapter 12 gives kandao + "12" + hua.
        tv_desc.setText(mContext.getString(R.string.kandao) + data.getChapterNum() + mContext.getString(R.string.hua));

        G.img(mContext, data.getLongPic(), img_book);

    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        // Null guard before looking up the cover view.
        if (holder != null){
            ImageView img_book = holder.getView(R.id.img_book);
            G.clear(mContext, img_book);
        }
    }

}
