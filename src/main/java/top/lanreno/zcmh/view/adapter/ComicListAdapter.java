/*
 * Binds ComicVoListBean entries to layout_book rows through CommonAdapter. convert sets the name
 * as the title and the getCategoty value as the description, and passes the cover URL and the
 * image view to G.img. onViewRecycled passes that same image view to G.clear. The layout's score
 * and chapter views are not set here.
 */
package top.lanreno.zcmh.view.adapter;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.comic.myapp.R;

import java.util.List;

import top.lanreno.zcmh.app.bean.ComicVoListBean;
import top.lanreno.zcmh.app.tools.G;

public class ComicListAdapter extends CommonAdapter<ComicVoListBean> {


    public ComicListAdapter(Context mContext, List<ComicVoListBean> mDatas) {
        super(mContext, R.layout.layout_book, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, ComicVoListBean item, int position) {
        ImageView imageView = holder.getView(R.id.img_book);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_desc = holder.getView(R.id.tv_desc);
        G.img(mContext, item.getPicUrl(), imageView);
        tv_title.setText(item.getName());
        tv_desc.setText(item.getCategoty());

    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder != null) {
            ImageView img_book = holder.getView(R.id.img_book);
            G.clear(mContext, img_book);
        }
    }

}
