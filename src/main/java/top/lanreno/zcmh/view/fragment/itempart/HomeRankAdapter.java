/*
 * Lays out a ranking in a RecyclerView where each row, a ListBean, holds up to three ranked comics
 * shown side by side in slots ll_1, ll_2 and ll_3. convert fetches the views of all three slots
 * and shows the badge images only on the first row. It then sets each slot's visibility by how
 * many entries the row has, and fills and wires the present slots through a switch on that count.
 * A tap on a slot passes that comic's lib id to I.toDetailsActivityNew, but only while
 * Config.isLogin is true. When a row is recycled, its first cover view is handed to G.clear.
 */
package top.lanreno.zcmh.view.fragment.itempart;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.comic.myapp.R;

import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

import top.lanreno.zcmh.app.application.Config;
import top.lanreno.zcmh.app.bean.HomeMiddleBean;
import top.lanreno.zcmh.app.tools.G;
import top.lanreno.zcmh.app.tools.I;

public class HomeRankAdapter extends CommonAdapter<MainFragmentAdapter.ListBean> {


    public HomeRankAdapter(Context context,
                           List<MainFragmentAdapter.ListBean> datas) {
        super(context, R.layout.fragment_home_rank_item, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final MainFragmentAdapter.ListBean bean, int position) {
        ImageView badge1 = holder.getView(R.id.img_1);
        ImageView cover1 = holder.getView(R.id.img_book);
        TextView name1 = holder.getView(R.id.tv_comment);
        TextView count1 = holder.getView(R.id.tv_cate);

        ImageView badge2 = holder.getView(R.id.img_2);
        ImageView cover2 = holder.getView(R.id.img_book1);
        TextView name2 = holder.getView(R.id.tv_comment1);
        TextView count2 = holder.getView(R.id.tv_cate1);

        ImageView badge3 = holder.getView(R.id.img_3);
        ImageView cover3 = holder.getView(R.id.img_book2);
        TextView name3 = holder.getView(R.id.tv_comment2);
        TextView count3 = holder.getView(R.id.tv_cate2);

        LinearLayout first = holder.getView(R.id.ll_1);
        LinearLayout second = holder.getView(R.id.ll_2);
        LinearLayout third = holder.getView(R.id.ll_3);

        // Declared final so the click listeners below can capture it. Each listener reads its
        // entry from the list again at tap time.
        final List<HomeMiddleBean.RankBean.RankDataBean.ComicRankListBean> lists = bean.getLists();

        // Only the first row carries badges. The else branch hides them again on rows recycled
        // from position 0.
        if (position == 0) {
            badge1.setVisibility(View.VISIBLE);
            badge2.setVisibility(View.VISIBLE);
            badge3.setVisibility(View.VISIBLE);
        } else {
            badge1.setVisibility(View.GONE);
            badge2.setVisibility(View.GONE);
            badge3.setVisibility(View.GONE);
        }
        // Slots past the end of the list are hidden, so a recycled view shows none of the books
        // or taps of its earlier row.
        first.setVisibility(lists.size() > 0 ? View.VISIBLE : View.INVISIBLE);
        // INVISIBLE rather than GONE keeps an empty slot's space, so the filled slots of a short
        // row sit where they would on a full row.
        second.setVisibility(lists.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        third.setVisibility(lists.size() > 2 ? View.VISIBLE : View.INVISIBLE);
        // Each case fills exactly as many slots as there are entries. For example, a row of 2
        // binds slots one and two and leaves slot three invisible. A size of 0 binds nothing, and
        // a size above 3 matches no case.
        switch (lists.size()) {
            case 0:
                break;
            case 1:
                G.img(mContext, lists.get(0).getLongPic(), cover1);
                name1.setText(lists.get(0).getName());
                // Adding an empty string turns the numeric count into text. Rows with one or two
                // entries show comment counts.
                count1.setText(lists.get(0).getCommentCount() + "");
                first.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(Config.isLogin()) {
                            // The lib id is turned into a String the same way, with an empty
                            // second argument. When no user is logged in, the tap does nothing.
                            I.toDetailsActivityNew(mContext, lists.get(0).getLibId() + "","");

                        }
                    }
                });
                break;
            case 2:
                G.img(mContext, lists.get(0).getLongPic(), cover1);
                name1.setText(lists.get(0).getName());
                count1.setText(lists.get(0).getCommentCount() + "");
                G.img(mContext, lists.get(1).getLongPic(), cover2);
                name2.setText(lists.get(1).getName());
                count2.setText(lists.get(1).getCommentCount() + "");
                first.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(Config.isLogin()) {
                            I.toDetailsActivityNew(mContext, lists.get(0).getLibId() + "","");

                        }
                    }
                });
                second.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(Config.isLogin()) {
                            I.toDetailsActivityNew(mContext, lists.get(1).getLibId() + "","");

                        }
                    }
                });
                break;
            case 3:
                G.img(mContext, lists.get(0).getLongPic(), cover1);
                name1.setText(lists.get(0).getName());
                // A full row of three shows collect counts instead of comment counts.
                count1.setText(lists.get(0).getCollectCount() + "");
                G.img(mContext, lists.get(1).getLongPic(), cover2);
                name2.setText(lists.get(1).getName());
                count2.setText(lists.get(1).getCollectCount() + "");
                G.img(mContext, lists.get(2).getLongPic(), cover3);
                name3.setText(lists.get(2).getName());
                count3.setText(lists.get(2).getCollectCount() + "");

                first.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(Config.isLogin()) {
                            I.toDetailsActivityNew(mContext, lists.get(0).getLibId() + "","");
                        }
                    }
                });
                second.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(Config.isLogin()) {
                            I.toDetailsActivityNew(mContext, lists.get(1).getLibId() + "","");

                        }
                    }
                });
                third.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(Config.isLogin()) {
                            I.toDetailsActivityNew(mContext, lists.get(2).getLibId() + "","");

                        }
                    }
                });
                break;
        }
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        // Only the view with id img_book, the first slot's cover, is passed to G.clear. The other
        // two covers are left as they are.
        if (holder != null) {
            G.clear(mContext, holder.getView(R.id.img_book));
        }
    }

    /**
     * Swaps the list without requesting a redraw. The caller triggers one when the rows should
     * change.
     */
    public void setDatas(List<MainFragmentAdapter.ListBean> datas) {
        this.mDatas = datas;
    }
}
