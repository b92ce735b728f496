/*
 * Binds ranking entries to rows of a RecyclerView list, built on the CommonAdapter base class with
 * a single row layout. For each row, convert loads the cover through G.img and fills the title,
 * tag and count texts. It then picks either a chapter label or a finished label from the
 * serialization type, and shows a medal image for the first three positions. When a row is
 * recycled, onViewRecycled hands its cover view to G.clear. setDatas swaps the backing list that
 * the base class reads from.
 */
package top.lanreno.zcmh.view.fragment.itempart;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.comic.myapp.R;

import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

import top.lanreno.zcmh.app.bean.RankAllBean;
import top.lanreno.zcmh.app.tools.G;

public class HomeRankNewAdapter extends CommonAdapter<RankAllBean.ComicRankListBean> {


    public HomeRankNewAdapter(Context mContext, List<RankAllBean.ComicRankListBean> mDatas) {
        super(mContext, R.layout.activity_ranking_item, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, RankAllBean.ComicRankListBean item, int position) {
        ImageView img_top = holder.getView(R.id.img_top);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_type = holder.getView(R.id.tv_type);
        TextView tv_shoucang = holder.getView(R.id.tv_shoucang);
        TextView tv_comment = holder.getView(R.id.tv_comment);
        ImageView img_rank = holder.getView(R.id.img_rank);
        TextView tv_chapter = holder.getView(R.id.tv_chapter);
        TextView tv_finish = holder.getView(R.id.tv_finish);

        G.img(mContext, item.getLongPic(), img_top);
        tv_title.setText(item.getName());
        tv_type.setText(item.getTagName());
        // Concatenating with an empty string passes text to setText. If the count is an int,
        // passing it directly would select the overload that treats the number as a string
        // resource id.
        tv_shoucang.setText("" + item.getCollectCount());
        tv_comment.setText("" + item.getCommentCount());

        // A serialization type of exactly 1 hides the chapter text and shows the finished label.
        // Any other value, including 0, shows the latest chapter with the R.string.hua suffix
        // appended.
        if (item.getSerializationType() == 1) {
            tv_chapter.setVisibility(View.GONE);
            tv_finish.setVisibility(View.VISIBLE);
        } else {
            tv_chapter.setText(item.getLastChapter() + mContext.getString(R.string.hua));
            tv_chapter.setVisibility(View.VISIBLE);
            tv_finish.setVisibility(View.GONE);
        }

        // Every branch sets the visibility explicitly, so a recycled holder never keeps a medal
        // from an earlier position. For example, position 2 shows icon_rank_3 and position 3 hides
        // the image. INVISIBLE, not GONE, keeps the medal's space so the row layout does not
        // shift.
        switch (position) {
            case 0:
                img_rank.setVisibility(View.VISIBLE);
                img_rank.setImageResource(R.mipmap.icon_rank_1);
                break;
            case 1:
                img_rank.setVisibility(View.VISIBLE);
                img_rank.setImageResource(R.mipmap.icon_rank_2);
                break;
            case 2:
                img_rank.setVisibility(View.VISIBLE);
                img_rank.setImageResource(R.mipmap.icon_rank_3);
                break;
            default:
                img_rank.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * This only replaces the list reference; the adapter is not notified here, so the caller must
     * trigger a refresh for the change to appear.
     */
    public void setDatas(List<RankAllBean.ComicRankListBean> datas) {
        this.mDatas = datas;
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        // The cover view is passed to G.clear when the holder leaves the screen, pairing with the
        // G.img call made in convert.
        if (holder != null) {
            ImageView img_top = holder.getView(R.id.img_top);
            G.clear(mContext, img_top);
        }
    }
}
