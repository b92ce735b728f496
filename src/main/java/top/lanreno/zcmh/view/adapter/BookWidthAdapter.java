/*
 * Binds recently updated comics into layout_book_width rows showing a star score, title, tag text,
 * cover image and a latest-chapter label whose visibility depends on the serialization type.
 * CommonAdapter calls convert for each position, and onViewRecycled passes the cover to G.clear
 * when a row is recycled, so a reused row does not keep the old image binding.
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

import top.lanreno.zcmh.app.bean.RecentlyUpdateActivityBean;
import top.lanreno.zcmh.app.tools.G;

public class BookWidthAdapter extends CommonAdapter<RecentlyUpdateActivityBean> {

    public BookWidthAdapter(Context context, List<RecentlyUpdateActivityBean> list) {
        super(context, R.layout.layout_book_width, list);
    }

    @Override
    protected void convert(ViewHolder holder, RecentlyUpdateActivityBean data, int position) {

        ImageView img_book = holder.getView(R.id.img_book);
        TextView tv_star = holder.getView(R.id.tv_star);
        TextView tv_chapter = holder.getView(R.id.tv_chapter);
        TextView tv_finish = holder.getView(R.id.tv_finish);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_desc = holder.getView(R.id.tv_desc);

        // The score is followed directly by the 分 suffix, so a star value of 8.5 shows as "8.5分".
        tv_star.setText(data.getStar() + "分");
        tv_title.setText(data.getName());
        // Serialization type 1 shows the finish label and hides the chapter label, and any other
        // value does the reverse. The chapter text is written in both branches.
        if (data.getSerializationType() == 1){
            tv_chapter.setVisibility(View.GONE);
            tv_finish.setVisibility(View.VISIBLE);
            tv_chapter.setText(data.getLastChapter() + mContext.getString(R.string.hua));
        }else {
            tv_chapter.setVisibility(View.VISIBLE);
            tv_finish.setVisibility(View.GONE);
            tv_chapter.setText(data.getLastChapter() + mContext.getString(R.string.hua));
        }
        tv_desc.setText(data.getTagName());

        G.img(mContext, data.getPicUrl(), img_book);

    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        // Guards against a null holder before looking up the cover view.
        if (holder != null){
            ImageView img_book = holder.getView(R.id.img_book);
            G.clear(mContext, img_book);
        }
    }

}
