/*
 * Binds a paged list of chapter comments into the recycler set up by BaseRecyclerPanel, with one
 * row delegate per comment that fills in the author, date, text, like count and a nested reply
 * preview. update asks the presenter for page 1 as a refresh, and loadMore asks for later pages.
 * The presenter's answer comes back through setComments, which clears mData on a refresh, appends
 * the rows, stores pageToken and clears the loading flag. pageToken then decides both whether
 * loadMore sends anything and which text upHeaderAndFooter puts in the footer. Like taps change
 * the bound bean and the count view in place and tell the presenter.
 */
package top.lanreno.zcmh.view.panel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comic.myapp.R;

import java.text.ParseException;
import java.util.List;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import common.util.time.format.TimeFormatter;
import top.lanreno.wzm_sdk.widget.CircleImageView;
import top.lanreno.zcmh.app.bean.CommentNewBean;
import top.lanreno.zcmh.app.tools.G;
import top.lanreno.zcmh.app.tools.I;
import top.lanreno.zcmh.base.panel.BaseRecyclerPanel;
import top.lanreno.zcmh.contract.CommentListContract;
import top.lanreno.zcmh.view.adapter.ReplyAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * Panel listing the comments of a chapter, each with a preview of its replies.
 */
public class CommentListPanel2 extends BaseRecyclerPanel<CommentNewBean.ListBean, CommentListContract.IPresenter> {


    /**
     * Page counter that starts at 1. A refresh asks for page 1 and resets it; loadMore raises it
     * for each request it sends.
     */
    private int page = 1;
    /**
     * Token from the latest non-empty result. Empty or null means there is no further page, which
     * stops loadMore and makes the footer show meiyoule.
     */
    private String pageToken;
    /**
     * Set when loadMore sends a request and cleared by setComments, so repeated footer taps or
     * scroll triggers send only one request until an answer arrives.
     */
    private boolean loading = false;

    /**
     * Footer text view, created in setFooter. It shows the load state, and a tap on it calls
     * loadMore.
     */
    TextView endText;
    protected TextView emptyText;

    public CommentListPanel2(Context context, CommentListContract.IPresenter mPresenter) {
        super(context, mPresenter);
    }

    /**
     * Passes the panel context and the comment id to I.toCommentListNewDetailActivity.
     */
    private void openReplyDetail(CommentNewBean.ListBean bean, final int id) {
        I.toCommentListNewDetailActivity(context, id);
    }

    /**
     * The footer shows the jiazaishibai string from the activity's resources, and the whole list
     * is then notified so the footer redraws.
     */
    public void showLoadFailed(String failedStr) {
        endText.setText(activity.getString(R.string.jiazaishibai));
        notifyDataSetChanged();
    }

    /**
     * Called with the presenter's answer. A null or empty page takes the failure path: loading is
     * cleared, but mData and pageToken keep their earlier values, so the old token still lets
     * another loadMore go out.
     */
    public void setComments(boolean isRefresh, List<CommentNewBean.ListBean> data, String pageToken) {
        loading = false;
        if (data == null || data.size() == 0) {
            showLoadFailed("No Comments");
            return;
        }
        // On a refresh the old rows are dropped before the new ones are added. Otherwise the page
        // is appended, so 10 rows followed by a page of 10 gives 20.
        if (isRefresh) {
            mData.clear();
        }
        mData.addAll(data);
        // The token is stored only after a non-empty page, and an empty token stored here ends
        // paging.
        this.pageToken = pageToken;
        notifyDataSetChanged();
    }

    @Override
    protected void initView() {
        super.initView();
        // Rows stack vertically in a single column.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected void loadMore() {
        super.loadMore();
        // Both checks must pass; with loading true or no token, nothing beyond the base call
        // happens. For example, page is 1 after update, the first send raises it to 2 and asks for
        // 10 rows of page 2.
        if (!loading && !TextUtils.isEmpty(pageToken)) {
            page = page + 1;
            mPresenter.getCommentListNew(false, mPresenter.getChapterId(), page, 10);
            loading = true;
        }
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        super.onItemClick(view, holder, position);
    }

    @Override
    protected void setEmpty() {
        // The empty view is inflated without a parent, starts hidden and carries the
        // shenmedoumeiyou string.
        mEmpty = mInflater.inflate(R.layout.layout_empty, null);
        emptyText = mEmpty.findViewById(R.id.tv_empty_text);
        mEmpty.setVisibility(View.GONE);
        emptyText.setText(activity.getString(R.string.shenmedoumeiyou));
    }

    @Override
    protected void setFooter() {
        super.setFooter();
        // Replaces the footer assigned by the base call with layout_footer2. endText stays null
        // until this runs, and both upHeaderAndFooter and showLoadFailed write to it.
        mFooter = mInflater.inflate(R.layout.layout_footer2, null);
        endText = mFooter.findViewById(R.id.tv_end);
        endText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMore();
            }
        });
    }

    @Override
    protected void setIVD(List<ItemViewDelegate<CommentNewBean.ListBean>> mIVD) {
        mIVD.add(new ItemViewDelegate<CommentNewBean.ListBean>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.activity_commentlist_item_new;
            }

            @Override
            public void convert(ViewHolder holder, final CommentNewBean.ListBean bean, final int position) {
                // A header tap reads the sender id from mData at the bound position, converts it
                // to a string and passes it to I.toPrsionHomeActivity.
                CircleImageView img_header = holder.getView(R.id.img_header);
                img_header.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        I.toPrsionHomeActivity(context, mData.get(position).getSendId() + "");
                    }
                });
                ImageView img_me_vip = holder.getView(R.id.img_me_vip);
                // The frame view is shown only for a non-empty frame URL. The else branch must
                // hide it again because a recycled row keeps its old visibility.
                if (!TextUtils.isEmpty(bean.getHeadFrame())) {
                    img_me_vip.setVisibility(View.VISIBLE);
                    G.imgMoren(context, bean.getHeadFrame(), img_me_vip);
                } else {
                    img_me_vip.setVisibility(View.GONE);
                }
                final TextView tv_name = holder.getView(R.id.tv_name);
                final TextView tv_date = holder.getView(R.id.tv_date);
                final TextView tv_content = holder.getView(R.id.tv_content);
                final TextView tv_dianzan = holder.getView(R.id.tv_dianzan);
                final TextView tv_comment = holder.getView(R.id.tv_comment);
                tv_name.setText(bean.getUserName());
                try {
                    // The create time is parsed and then formatted by TimeFormatter. On a
                    // ParseException the stack trace is printed and the date view keeps whatever
                    // text it had before.
                    tv_date.setText(new TimeFormatter().format(new TimeFormatter().parse(bean.getCreateTime())));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                tv_content.setText(bean.getContent());
                G.imgMoren(context, bean.getHeadUrl(), img_header);
                tv_dianzan.setText(bean.getLikeCount() + "");
                Drawable drawable = null;
                // The first icon follows the liked flag and is set with intrinsic bounds, so it
                // sizes itself.
                if (bean.isLiked()) {
                    drawable = context.getResources().getDrawable(R.drawable.zan);
                } else {
                    drawable = context.getResources().getDrawable(R.drawable.zannot);
                }
                tv_dianzan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tv_dianzan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The presenter is told first, with 0 as the second argument, and the row
                        // then flips locally without waiting for an answer. The new count is read
                        // back from the view text, so a liked row showing 5 becomes 4 in both the
                        // bean and the view.
                        mPresenter.likeComment(mData.get(position).getId(), 0);
                        Drawable drawable = null;
                        if (bean.isLiked()) {
                            bean.setLiked(false);
                            bean.setLikeCount(Integer.parseInt(tv_dianzan.getText().toString()) - 1);
                            tv_dianzan.setText(Integer.parseInt(tv_dianzan.getText().toString()) - 1 + "");
                            drawable = context.getResources().getDrawable(R.drawable.zannot);
                        } else {
                            bean.setLiked(true);
                            bean.setLikeCount(Integer.parseInt(tv_dianzan.getText().toString()) + 1);
                            tv_dianzan.setText(Integer.parseInt(tv_dianzan.getText().toString()) + 1 + "");
                            drawable = context.getResources().getDrawable(R.drawable.zan);
                        }
                        // setCompoundDrawables uses the bounds as given, unlike the
                        // intrinsic-bounds call above, so they must be set here or the icon has no
                        // size.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tv_dianzan.setCompoundDrawables(drawable, null, null, null);
                    }
                });
                tv_comment.setText(bean.getReplyCount() + "");
                tv_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Goes to the same place as a tap inside the nested reply list.
                        openReplyDetail(bean, bean.getId());
                    }
                });

                // Every bind gives the nested list a new adapter with the reply preview and the
                // total reply count. A tap on its "total N replies" link opens the detail page of
                // the parent comment, just like the reply-count button.
                RecyclerView recyclerView_re = holder.getView(R.id.recyclerView_re);
                recyclerView_re.setLayoutManager(new LinearLayoutManager(context));
                ReplyAdapter replyAdapter = new ReplyAdapter(context, bean.getReplyList(),bean.getReplyCount());
                replyAdapter.setOnItemClickListener(new ReplyAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View item, int position) {
                        openReplyDetail(bean, bean.getId());
                    }
                });
                recyclerView_re.setAdapter(replyAdapter);
                replyAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void upHeaderAndFooter() {
        super.upHeaderAndFooter();
        // The footer text depends only on pageToken: empty gives meiyoule, otherwise
        // jiazaigengduo.
        if (TextUtils.isEmpty(pageToken)) {
            endText.setText(activity.getString(R.string.meiyoule));
        } else {
            endText.setText(activity.getString(R.string.jiazaigengduo));
        }
    }

    @Override
    public void update() {
        // Resets the counter and asks for page 1 with 10 rows as a refresh, so the matching
        // setComments replaces mData.
        page = 1;
        mPresenter.getCommentListNew(true, mPresenter.getChapterId(), 1, 10);
    }
}
