/*
 * Shows a paged list of comments for the lib and chapter ids held by the presenter, with a footer
 * row for paging state and a like toggle on each row. Presenter replies go to setItems, which
 * replaces the rows on a refresh and appends them otherwise. loadMore and a footer tap ask for the
 * next page of 10 with the same ids. Tapping a like button tells the presenter and then updates
 * the bean and the row on the spot, so the count and icon change without waiting for a reload.
 */
package top.lanreno.zcmh.view.panel;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comic.myapp.R;

import java.util.List;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import common.util.time.format.TimeFormatter;
import top.lanreno.wzm_sdk.widget.CircleImageView;
import top.lanreno.zcmh.app.bean.CommentBean;
import top.lanreno.zcmh.app.tools.G;
import top.lanreno.zcmh.app.tools.I;
import top.lanreno.zcmh.base.panel.BaseRecyclerPanel;
import top.lanreno.zcmh.contract.CommentListContract;

public class CommentListPanel extends BaseRecyclerPanel<CommentBean, CommentListContract.IPresenter> {

    /**
     * Page number of the last request: loadMore raises it before asking, and update sets it back
     * to 1.
     */
    private int page = 1;
    private boolean loading = false;
    /**
     * Only its emptiness matters: null or empty stops loadMore and sets the footer to the meiyoule
     * text.
     */
    private String nextPageKey;
    protected TextView emptyText;
    TextView footerText;


    public CommentListPanel(Context context, CommentListContract.IPresenter presenter) {
        super(context, presenter);
    }

    public void showLoadFailed(String msg) {
        footerText.setText(activity.getString(R.string.jiazaishibai));
        notifyDataSetChanged();
    }

    /**
     * A null or empty reply keeps the current rows and key and only shows the failure text.
     * loading is cleared before that check, so a failed page can be requested again.
     */
    public void setItems(boolean isRefresh, List<CommentBean> coms, String nextPageKey) {
        loading = false;
        if (coms == null || coms.size() == 0) {
            showLoadFailed("No Comments");
            return;
        }
        //下拉刷新时先清空旧数据
        if (isRefresh) {
            mData.clear();
        }
        mData.addAll(coms);
        this.nextPageKey = nextPageKey;
        notifyDataSetChanged();
    }

    @Override
    protected void initView() {
        super.initView();
        // 配置RecyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected void loadMore() {
        super.loadMore();
        if (!loading && !TextUtils.isEmpty(nextPageKey)) {
            page++;
            // The lib and chapter ids are read from the presenter on each request rather than
            // stored here, so every page follows the presenter's current ids.
            mPresenter.getCommentList(false, mPresenter.getLibId(), mPresenter.getChapterId(), page, 10);
            loading = true;
        }
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        super.onItemClick(view, viewHolder, position);
    }

    @Override
    protected void setEmpty() {
        mEmpty = mInflater.inflate(R.layout.layout_empty, null);
        emptyText = mEmpty.findViewById(R.id.tv_empty_text);
        mEmpty.setVisibility(View.GONE);
        emptyText.setText(activity.getString(R.string.shenmedoumeiyou));
    }

    @Override
    protected void setFooter() {
        super.setFooter();
        mFooter = mInflater.inflate(R.layout.layout_footer2, null);
        footerText = mFooter.findViewById(R.id.tv_end);
        footerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadMore();
            }
        });
    }

    @Override
    protected void setIVD(List<ItemViewDelegate<CommentBean>> delegates) {
        delegates.add(new ItemViewDelegate<CommentBean>() {

            @Override
            public int getItemViewLayoutId() {
                return R.layout.activity_commentlit_item;
            }

            @Override
            public void convert(ViewHolder holder, CommentBean bean, int position) {
                CircleImageView imgHeader = holder.getView(R.id.img_header);
                // The listener keeps the position from bind time and looks up the sender id in
                // mData when the avatar is tapped.
                imgHeader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        I.toPrsionHomeActivity(activity, mData.get(position).getSendId());
                    }
                });
                ImageView imgMeVip = holder.getView(R.id.img_me_vip);
                // The frame image shows only when the bean has a non-empty head frame, and it is
                // hidden otherwise so a recycled row does not keep another comment's frame.
                if(!TextUtils.isEmpty(bean.getHeadFrame())) {
                    imgMeVip.setVisibility(View.VISIBLE);
                    G.imgMoren(context, bean.getHeadFrame(), imgMeVip);
                } else {
                    imgMeVip.setVisibility(View.GONE);
                }
                TextView tvName = holder.getView(R.id.tv_name);
                TextView tvDate = holder.getView(R.id.tv_date);
                TextView tvContent = holder.getView(R.id.tv_content);

                tvName.setText(bean.getUserName());
                // Uses format rather than formatDate, unlike the record list, on a time parsed
                // from the bean's creation string.
                tvDate.setText(new TimeFormatter().format(new TimeFormatter().parse(bean.getCreateTime())));
                tvContent.setText(bean.getContent());

                G.imgMoren(context, bean.getHeadUrl(), imgHeader);
                TextView tvDianzan = holder.getView(R.id.tv_dianzan);
                tvDianzan.setText("" + bean.getLikeCount());
                // The icon follows the bean's liked state, so a recycled row drops the old one.
                tvDianzan.setCompoundDrawablesWithIntrinsicBounds(bean.isLiked() ? context.getResources().getDrawable(R.drawable.zan)
                        : context.getResources().getDrawable(R.drawable.zannot), null, null, null);
                tvDianzan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The presenter is called first with the comment id parsed as an int and
                        // 0. A non-numeric id throws NumberFormatException here, before the bean
                        // or row change.
                        mPresenter.likeComment(Integer.parseInt(bean.getId()), 0);

                        // The toggle works from the bean's liked flag, so a second tap undoes the
                        // first.
                        if(bean.isLiked()) {
                            bean.setLiked(false);
                            // The new count comes from the text on screen, not the bean. For
                            // example, "12" becomes 11 when unliking or 13 when liking, and both
                            // the bean and the label get that value.
                            bean.setLikeCount(Integer.parseInt(tvDianzan.getText().toString()) - 1);
                            tvDianzan.setText("" + (Integer.parseInt(tvDianzan.getText().toString()) - 1));
                            Drawable drawable = context.getResources().getDrawable(R.drawable.zannot);
                            // setCompoundDrawables draws nothing for a drawable without bounds, so
                            // the minimum size is set first; the bind path uses the
                            // intrinsic-bounds variant, which sets them itself.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvDianzan.setCompoundDrawables(drawable, null, null, null);
                        } else {
                            bean.setLiked(true);
                            bean.setLikeCount(Integer.parseInt(tvDianzan.getText().toString()) + 1);
                            tvDianzan.setText("" + (Integer.parseInt(tvDianzan.getText().toString()) + 1));
                            Drawable drawable = context.getResources().getDrawable(R.drawable.zan);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvDianzan.setCompoundDrawables(drawable, null, null, null);
                        }
                    }
                });


            }
        });
    }

    @Override
    protected void upHeaderAndFooter() {
        super.upHeaderAndFooter();
        // Shows meiyoule when no next-page key is left and jiazaigengduo while more pages remain.
        if (TextUtils.isEmpty(nextPageKey)) {
            footerText.setText(activity.getString(R.string.meiyoule));
        } else
            footerText.setText(activity.getString(R.string.jiazaigengduo));
    }


    @Override
    public void update() {
        // Refresh asks for page 1 of 10 and starts the page count again.
        page = 1;
        mPresenter.getCommentList(true, mPresenter.getLibId(), mPresenter.getChapterId(), 1, 10);
    }

}
