/*
 * Renders each top-level comment of a CommentNewBean list into an activity_commentlist_item_new
 * row, with a nested RecyclerView of its replies driven by a new ReplyAdapter on every bind. Row
 * actions leave the adapter by three routes. A tap reported by the reply list opens the comment's
 * detail screen through openDetail. The like counter reports to the listener from setLikeListener,
 * and the show-all text reports to the listener from setMoreListener. Both listeners are null
 * until set and must be in place before those views can be tapped.
 */
package top.lanreno.zcmh.view.adapter;

import common.util.time.format.TimeFormatter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comic.myapp.R;

import java.text.ParseException;
import java.util.List;

import top.lanreno.zcmh.app.bean.CommentNewBean;
import top.lanreno.zcmh.app.tools.G;
import top.lanreno.zcmh.app.tools.I;

public class CommentAdapter extends CommonAdapter<CommentNewBean.ListBean> {


    public CommentAdapter(Context mContext, List<CommentNewBean.ListBean> mDatas) {
        super(mContext, R.layout.activity_commentlist_item_new, mDatas);
    }


    @Override
    protected void convert(ViewHolder holder, final CommentNewBean.ListBean item, final int position) {
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_date = holder.getView(R.id.tv_date);
        TextView tv_content = holder.getView(R.id.tv_content);
        ImageView img_header = holder.getView(R.id.img_header);
        TextView tv_dianzan = holder.getView(R.id.tv_dianzan);
        TextView tv_gotoall = holder.getView(R.id.tv_gotoall);
        tv_name.setText(item.getUserName());
        try {
            // TimeFormatter parses createTime and formats it again. On ParseException only the
            // stack trace is printed, and the date view keeps whatever text the reused row last
            // held.
            tv_date.setText(new TimeFormatter().format(new TimeFormatter().parse(item.getCreateTime())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        tv_content.setText(item.getContent());
        G.imgfix(mContext, item.getHeadUrl(), img_header);
        RecyclerView recyclerView = holder.getView(R.id.recyclerView_re);
        // A new LinearLayoutManager and ReplyAdapter are created each time the row binds, so the
        // nested list always shows this item's replies and replyCount.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        final ReplyAdapter adapter = new ReplyAdapter(mContext, item.getReplyList(), item.getReplyCount());
        adapter.setOnItemClickListener(new ReplyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // ReplyAdapter reports taps only from its all-replies link, so this opens the
                // detail screen for the parent comment's id and ignores the reply position.
                openDetail(item, item.getId());
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // "Show all" appears only on the fourth item of a four-item list
        tv_gotoall.setVisibility((mDatas != null && mDatas.size() == 4 && position == 3) ? View.VISIBLE : View.GONE);

        // Appending an empty string turns the like count into text, so a numeric count is shown as
        // digits instead of being read as a string resource id.
        tv_dianzan.setText(item.getLikeCount() + "");
        // The left icon is zan when isLiked is true and zannot otherwise; the top, right and
        // bottom get no drawable.
        tv_dianzan.setCompoundDrawablesWithIntrinsicBounds(item.isLiked() ?
                        mContext.getResources().getDrawable(R.drawable.zan) :
                        mContext.getResources().getDrawable(R.drawable.zannot),
                null, null, null);
        tv_dianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position is passed on; this adapter changes no like state itself, so
                // the listener's owner must update the item and rebind the row for the count and
                // icon to change.
                likeListener.onItemClick(v, position);
            }
        });

        tv_gotoall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreListener.onItemClick(v, position);
            }
        });

    }

    private OnMoreClickListener moreListener = null;

    public interface OnMoreClickListener {
        void onItemClick(View v, int position);
    }

    public void setMoreListener(OnMoreClickListener listener) {
        this.moreListener = listener;
    }


    private OnLikeClickListener likeListener = null;

    public interface OnLikeClickListener {
        void onItemClick(View v, int position);
    }

    public void setLikeListener(OnLikeClickListener listener) {
        this.likeListener = listener;
    }

    /**
     * Forwards commentId with the adapter's context to I.toCommentListNewDetailActivity.
     */
    private void openDetail(CommentNewBean.ListBean item, int commentId) {
        I.toCommentListNewDetailActivity(mContext,commentId);
    }


}
