/*
 * Shows one chapter comment and a page of its replies in the recycler set up by BaseRecyclerPanel.
 * The presenter's answer arrives through setComments, which stores the header comment in
 * chapterComment, clears mData on a refresh, appends the reply rows and stores pageToken. One row
 * delegate draws position 0 from chapterComment and each later position from its own reply bean,
 * and every row has its own like toggle. update requests page 1 as a refresh and loadMore requests
 * later pages. Both are gated by the loading flag and pageToken, which also picks the footer text.
 */
package top.lanreno.zcmh.view.panel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comic.myapp.R;

import java.util.List;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import common.util.time.format.TimeFormatter;
import top.lanreno.wzm_sdk.widget.CircleImageView;
import top.lanreno.zcmh.app.bean.ListReplyBean;
import top.lanreno.zcmh.app.tools.G;
import top.lanreno.zcmh.app.tools.I;
import top.lanreno.zcmh.base.panel.BaseRecyclerPanel;
import top.lanreno.zcmh.contract.CommentListContract;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * Panel showing one comment together with its replies.
 */
public class CommentReplyPanel  extends BaseRecyclerPanel<ListReplyBean.ReplyPageListBean.ListBean, CommentListContract.IPresenter>  {


    /**
     * Page counter, raised by loadMore for each request it sends and reset by a refresh.
     */
    private int page = 1;
    /**
     * Token from the latest non-empty reply page. Empty or null stops loadMore and makes the
     * footer show meiyoule.
     */
    private String pageToken;
    /**
     * Set when loadMore sends a request and cleared by setComments, so only one request at a time
     * goes out from loadMore.
     */
    private boolean loading = false;

    /**
     * Footer text view, created in setFooter. Tapping it calls loadMore, and upHeaderAndFooter and
     * showLoadFailed set its text.
     */
    TextView endText;
    /**
     * Header comment from the latest setComments call. Row 0 reads all of its fields from here, so
     * it must be set before that row binds.
     */
    ListReplyBean.ChapterCommentBean chapterComment;
    protected TextView emptyText;

    public CommentReplyPanel(Context context, CommentListContract.IPresenter mPresenter) {
        super(context, mPresenter);
    }


    /**
     * The footer always shows the jiazaishibai string from the activity's resources, and the list
     * is then notified so the footer redraws.
     */
    public void showLoadFailed(String failedStr) {
        endText.setText(activity.getString(R.string.jiazaishibai));
        notifyDataSetChanged();
    }

    /**
     * chapterComment is stored before the empty check, so even an empty reply page replaces the
     * header data. In that case the rows and token stay as they were and the failure text is
     * shown.
     */
    public void setComments(boolean isRefresh, List<ListReplyBean.ReplyPageListBean.ListBean> data, String pageToken, ListReplyBean.ChapterCommentBean chapterCommentBean) {
        this.chapterComment = chapterCommentBean;
        loading = false;
        if (data == null || data.size() == 0) {
            showLoadFailed("No Comments");
            return;
        }
        // A refresh drops the old rows first; otherwise the new page is appended after the current
        // rows.
        if (isRefresh) {
            mData.clear();
        }
        mData.addAll(data);
        // Stored only after a non-empty page, and an empty value here ends paging.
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
        // Gated by the loading flag and a non-empty token. The request asks for the next page with
        // size 10, and isRefresh is false, so whatever comes back is added after the current rows.
        if (!loading && !TextUtils.isEmpty(pageToken)) {
            page = page + 1;
            mPresenter.getCommentListNewReply(false, mPresenter.getChapterId(),  page, 10);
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
        // Replaces the footer from the base call with layout_footer2. endText stays null until
        // this runs.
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
    protected void setIVD(List<ItemViewDelegate<ListReplyBean.ReplyPageListBean.ListBean>> mIVD) {
        mIVD.add(new ItemViewDelegate<ListReplyBean.ReplyPageListBean.ListBean>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.activity_commentlist_item_new_detail;
            }

            @Override
            public void convert(ViewHolder holder, final ListReplyBean.ReplyPageListBean.ListBean bean, final int position) {
                // Both blocks are in every row. ll_content0 holds the header comment layout and
                // ll_content the reply layout. Exactly one is made visible on each bind, because
                // recycled rows keep their old visibility.
                LinearLayout ll_content0 = holder.getView(R.id.ll_content0);
                LinearLayout ll_content = holder.getView(R.id.ll_content);
                // The first row shows the commented-on comment itself, the others show replies.
                if (position==0){
                    ll_content0.setVisibility(View.VISIBLE);
                    ll_content.setVisibility(View.GONE);
                    CircleImageView img_header0 = holder.getView(R.id.img_header0);
                    img_header0.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Row 0 is the commented-on comment, so its sender's profile opens.
                            I.toPrsionHomeActivity(context, chapterComment.getSendId() + "");
                        }
                    });
                    ImageView img_me_vip = holder.getView(R.id.img_me_vip0);
                    // Only a null frame hides the view here, so an empty string still leaves the
                    // frame view visible and is passed to G.imgMoren.
                    if (chapterComment.getHeadFrame() != null) {
                        img_me_vip.setVisibility(View.VISIBLE);
                        G.imgMoren(context, chapterComment.getHeadFrame(), img_me_vip);
                    } else {
                        img_me_vip.setVisibility(View.GONE);
                    }
                    final TextView tv_name = holder.getView(R.id.tv_name0);
                    final TextView tv_date = holder.getView(R.id.tv_date0);
                    final TextView tv_content = holder.getView(R.id.tv_content0);
                    final TextView tv_dianzan0 = holder.getView(R.id.tv_dianzan0);
                    final TextView tv_comment = holder.getView(R.id.tv_comment0);
                    tv_comment.setText(chapterComment.getReplyCount() + "");
                    // The first icon follows the header's liked flag and is set with intrinsic
                    // bounds, so it sizes itself.
                    tv_dianzan0.setCompoundDrawablesWithIntrinsicBounds(chapterComment.isLiked() ? context.getResources().getDrawable(R.drawable.zan)
                            : context.getResources().getDrawable(R.drawable.zannot), null, null, null);
                    tv_dianzan0.setText(chapterComment.getLikeCount() + "");
                    tv_dianzan0.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The header comment is liked with type 0 and its own id, and is then
                            // flipped locally without waiting for an answer. If the view shows 3
                            // and liked is false, the bean and the view both become 4 and the icon
                            // switches to zan.
                            mPresenter.likeComment(chapterComment.getId(), 0);
                            Drawable drawable;
                            if (chapterComment.isLiked()) {
                                chapterComment.setLiked(false);
                                chapterComment.setLikeCount(Integer.parseInt(tv_dianzan0.getText().toString()) - 1);
                                tv_dianzan0.setText(Integer.parseInt(tv_dianzan0.getText().toString()) - 1 + "");
                                drawable = context.getResources().getDrawable(R.drawable.zannot);
                            } else {
                                chapterComment.setLiked(true);
                                chapterComment.setLikeCount(Integer.parseInt(tv_dianzan0.getText().toString()) + 1);
                                tv_dianzan0.setText(Integer.parseInt(tv_dianzan0.getText().toString()) + 1 + "");
                                drawable = context.getResources().getDrawable(R.drawable.zan);
                            }
                            // setCompoundDrawables uses the bounds as given, so they are set from
                            // the drawable's minimum size first.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tv_dianzan0.setCompoundDrawables(drawable, null, null, null);
                        }
                    });
                    tv_name.setText(chapterComment.getUserName());
                    try {
                        // Any exception from parsing or formatting is caught, not only
                        // ParseException. The trace is printed and the date view keeps its
                        // previous text.
                        tv_date.setText(new TimeFormatter().format(new TimeFormatter().parse(chapterComment.getCreateTime())));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tv_content.setText(chapterComment.getContent());
                    G.imgMoren(context, chapterComment.getHeadUrl(), img_header0);
                }else {
                    ll_content0.setVisibility(View.GONE);
                    ll_content.setVisibility(View.VISIBLE);
                    CircleImageView img_header = holder.getView(R.id.img_header);
                    img_header.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads the sender id from mData at the bound position, not from bean,
                            // and passes it as a string to I.toPrsionHomeActivity.
                            I.toPrsionHomeActivity(context, mData.get(position).getSendId() + "");
                        }
                    });


                    final TextView tv_name = holder.getView(R.id.tv_name);
                    final TextView tv_date = holder.getView(R.id.tv_date);
                    final TextView tv_content = holder.getView(R.id.tv_content);
                    final TextView tv_dianzan = holder.getView(R.id.tv_dianzan);
                    ImageView img_me_vip = holder.getView(R.id.img_me_vip);
                    // As in the header row, only null hides the frame view.
                    if (bean.getSendHeadFrame() != null) {
                        img_me_vip.setVisibility(View.VISIBLE);
                        G.imgMoren(context, bean.getSendHeadFrame(), img_me_vip);
                    } else {
                        img_me_vip.setVisibility(View.GONE);
                    }

                    // The reply's getLiked value picks the first icon and is unboxed by the
                    // ternary here.
                    tv_dianzan.setCompoundDrawablesWithIntrinsicBounds(bean.getLiked() ? context.getResources().getDrawable(R.drawable.zan) :
                            context.getResources().getDrawable(R.drawable.zannot), null, null, null);
                    tv_dianzan.setText(bean.getLikeCount() + "");
                    tv_dianzan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Replies are liked with type 1 and the reply's own id. The local
                            // toggle then works as for the header, reading the current count back
                            // from the view text.
                            mPresenter.likeComment(bean.getId(), 1);
                            Drawable drawable;
                            if (bean.getLiked()) {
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
                            // The bounds must be set before setCompoundDrawables, or the icon has
                            // no size.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tv_dianzan.setCompoundDrawables(drawable, null, null, null);
                        }
                    });
                    // Reply rows use the sender name, sender head URL and sender frame fields, not
                    // the user fields used by the header row.
                    tv_name.setText(bean.getSendName());
                    try {
                        tv_date.setText(new TimeFormatter().format(new TimeFormatter().parse(bean.getCreateTime())));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tv_content.setText(bean.getContent());
                    G.imgMoren(context, bean.getSendHeadUrl(), img_header);
                }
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
        // Resets the counter and requests page 1 with 10 rows as a refresh, so the answer replaces
        // mData and chapterComment.
        page = 1;
        mPresenter.getCommentListNewReply(true, mPresenter.getChapterId(),  1, 10);
    }
}
