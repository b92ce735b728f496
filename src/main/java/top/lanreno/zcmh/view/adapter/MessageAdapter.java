/*
 * Binds system messages to rows with a title, a time and a content text, choosing how the content
 * is read from the message's link type. For types "3" and "4", Gson parses the content JSON into a
 * MessageDianzanBean and the row shows its comment or reply text. Every other type renders the
 * content as HTML, routes content taps by link type and lets a title tap toggle the row's
 * ExpandableLayout.
 */
package top.lanreno.zcmh.view.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.comic.myapp.R;
import com.google.gson.Gson;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import common.util.time.format.TimeFormatter;
import top.lanreno.zcmh.app.bean.MessageBean;
import top.lanreno.zcmh.app.bean.MessageDianzanBean;
import top.lanreno.zcmh.app.bean.UserInfoBeanNew;
import top.lanreno.zcmh.app.tools.I;
import top.lanreno.zcmh.app.widget.expandablelayout.ExpandableLayout;

public class MessageAdapter extends CommonAdapter<MessageBean> {
    /**
     * Passed on for content taps of link type "1"; when it is null, those taps do nothing.
     */
    UserInfoBeanNew userInfo;

    public MessageAdapter(Context context, List<MessageBean> datas, UserInfoBeanNew userInfo) {
        super(context, R.layout.activity_message_item, datas);
        this.userInfo = userInfo;
    }

    @Override
    protected void convert(ViewHolder holder, final MessageBean bean, int position) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvContent = holder.getView(R.id.tv_content);
        TextView tvTime = holder.getView(R.id.tv_time);
        final ExpandableLayout expand = holder.getView(R.id.expand);
        // A recycled row drops the taps of the message it showed before; only the types below
        // that set them take taps on the title and text, the others leave the tap to the row.
        tvContent.setOnClickListener(null);
        tvContent.setClickable(false);
        tvTitle.setOnClickListener(null);
        tvTitle.setClickable(false);
        // Reads the link type from mDatas at this position, which holds the same bean passed in as
        // bean.
        if ("3".equals(mDatas.get(position).getLinkType())) {
            // The content must be JSON matching MessageDianzanBean. Type "3" shows its
            // commentContent and type "4" below shows its replyContent.
            MessageDianzanBean messageDianzanBean = new Gson().fromJson(bean.getContent(), MessageDianzanBean.class);
            tvContent.setText(messageDianzanBean.getCommentContent());
        } else if ("4".equals(mDatas.get(position).getLinkType())) {
            MessageDianzanBean messageDianzanBean = new Gson().fromJson(bean.getContent(), MessageDianzanBean.class);
            tvContent.setText(messageDianzanBean.getReplyContent());
        } else {
            tvContent.setText(Html.fromHtml(bean.getContent() + "<font color='#ff6f75'></font>"));
            tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("1".equals(bean.getLinkType())) {
                        if (userInfo != null)
                            I.toMoneyActivity(mContext, userInfo);
                    } else if ("2".equals(bean.getLinkType())) {
                        I.toDetailsActivityNew(mContext, bean.getLinkValue(), "");
                    }
                }
            });
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The expanded state is read at tap time, so repeated taps alternate between
                    // expanding and collapsing.
                    if (expand.isExpanded()) {
                        expand.collapse();
                    } else {
                        expand.expand();
                    }
                }
            });
        }
        tvTitle.setText(bean.getTitle());
        tvTime.setText(new TimeFormatter().format(new TimeFormatter().parseTime(bean.getCreateTime())));
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
