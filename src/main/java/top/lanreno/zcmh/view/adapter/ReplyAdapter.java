/*
 * Lists the replies of one comment, each as an HTML line: the sender name in #63B4FF, a colon,
 * then the content. replyCount is fixed at construction and compared with the list size to decide
 * whether the last line also shows the all-replies link. Taps on that link go to the listener from
 * setOnItemClickListener.
 */
package top.lanreno.zcmh.view.adapter;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.comic.myapp.R;

import java.util.List;

import top.lanreno.zcmh.app.bean.CommentNewBean;

public class ReplyAdapter extends CommonAdapter<CommentNewBean.ListBean.ReplyListBean> {


    public ReplyAdapter(Context mContext, List<CommentNewBean.ListBean.ReplyListBean> mDatas, int replyCount) {
        super(mContext, R.layout.activity_commentlist_item_new_re, mDatas);
        this.replyCount = replyCount;
    }

    private int replyCount;


    @Override
    protected void convert(ViewHolder holder, CommentNewBean.ListBean.ReplyListBean item, final int position) {
        TextView tv_title = holder.getView(R.id.tv_title);
        final TextView tv_all = holder.getView(R.id.tv_all);
        // Html.fromHtml turns the font tag into a colored span, so only the sender name is
        // colored; the colon and the content keep the default color.
        tv_title.setText(Html.fromHtml("<font color='#63B4FF'>" + item.getSendName() + "</font>" + ":"
                + item.getContent()));
        tv_all.setVisibility(View.GONE);
        // The last reply row shows the "total N replies" link, built from the gong and tiaohuifu
        // strings around replyCount, when the comment has more replies than are listed.
        tv_all.setText(Html.fromHtml("<font color='#63B4FF'>" + mContext.getString(R.string.gong) + replyCount + mContext.getString(R.string.tiaohuifu) + "></font>"));
        // With 3 listed replies and a replyCount of 10, only position 2 shows the link; with a
        // replyCount of 3 the link stays hidden on every row.
        tv_all.setVisibility(position == mDatas.size() - 1 && replyCount > mDatas.size() ? View.VISIBLE : View.GONE);
        tv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });

    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * Null until setOnItemClickListener runs; it is called only from the link, which is visible on
     * the last row at most.
     */
    private OnItemClickListener itemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }


}
