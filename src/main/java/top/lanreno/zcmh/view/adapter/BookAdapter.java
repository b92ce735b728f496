/*
 * Fills rows built from layout_book with BookBean data. The CommonAdapter base inflates each row
 * and calls convert for each position; convert writes the score, title, chapter and description,
 * and passes the cover URL and the image view to G.img. When a row is recycled, the same image
 * view goes to G.clear.
 */
package top.lanreno.zcmh.view.adapter;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.comic.myapp.R;

import java.util.List;

import top.lanreno.zcmh.app.bean.BookBean;
import top.lanreno.zcmh.app.tools.G;

public class BookAdapter extends CommonAdapter<BookBean> {

    public BookAdapter(Context mContext, List<BookBean> mDatas) {
        super(mContext, R.layout.layout_book, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, BookBean item, int position) {
        ImageView imageView = holder.getView(R.id.img_book);
        TextView tv_star = holder.getView(R.id.tv_star);
        TextView tv_chapter = holder.getView(R.id.tv_chapter);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_desc = holder.getView(R.id.tv_desc);
        // String concatenation appends 分 after the score, so a star value of 8.5 is shown as
        // "8.5分".
        tv_star.setText(item.getStar() + "分");
        tv_title.setText(item.getTitle());
        tv_chapter.setText(item.getChapter());
        tv_desc.setText(item.getDesc());
        G.img(mContext, item.getData_src(), imageView);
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
