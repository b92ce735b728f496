/*
 * Shows a paged, filterable list of comics with a footer row that reports the paging state. The
 * presenter delivers each page to setItems, which records the category and order filter, swaps or
 * appends rows with per-row animation notifications, and refreshes the footer. Scrolling to the
 * end or tapping the footer calls loadMore, which requests the next page with the stored filter.
 * The loading flag and the next-page key together stop duplicate or useless requests. update()
 * asks the presenter for page 1 again, and its reply comes back through setItems as a refresh.
 */
package top.lanreno.zcmh.view.panel;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comic.myapp.R;

import java.util.List;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import top.lanreno.zcmh.app.application.Config;
import top.lanreno.zcmh.app.bean.ComicVoListBeanNew;
import top.lanreno.zcmh.app.tools.G;
import top.lanreno.zcmh.app.tools.I;
import top.lanreno.zcmh.base.panel.BaseRecyclerPanelGra;
import top.lanreno.zcmh.contract.CateContract;
import top.lanreno.zcmh.custom.expandtextview.ExpandTextView;

public class CateListPanel extends BaseRecyclerPanelGra<ComicVoListBeanNew.ComicVoBean, CateContract.IPresenter> {

    /**
     * Page number of the last page asked for. It starts at 1, loadMore raises it before each
     * request, and a refresh reply sets it back to 1.
     */
    private int page = 1;
    /**
     * True from a loadMore request until the next setItems call, so a second scroll or footer tap
     * cannot send the same page request twice.
     */
    private boolean loading = false;
    /**
     * Only its emptiness is checked: null or empty means there is no further page, which blocks
     * loadMore and sets the footer to the meiyoule text.
     */
    private String nextPageKey;
    protected TextView emptyText;
    TextView footerText;
    /**
     * Filter from the last setItems call, kept so that loadMore and update ask for pages with the
     * same category and order; both are null until the first reply arrives.
     */
    String category;
    String orderType;


    public CateListPanel(Context context, CateContract.IPresenter presenter) {
        super(context, presenter);
    }

    /**
     * The msg argument is not shown; only the footer text changes, and the whole adapter is
     * notified so the footer row redraws.
     */
    public void showLoadFailed(String msg) {
        footerText.setText(activity.getString(R.string.jiazaishibai));
        notifyDataSetChanged();
    }

    /**
     * A null or empty page counts as a failed load: the rows and nextPageKey stay as they were,
     * and since loading is cleared first, a later scroll or footer tap can request again.
     */
    public void setItems(boolean isRefresh, List<ComicVoListBeanNew.ComicVoBean> coms, String nextPageKey, String category, String orderType) {
        this.category = category;
        this.orderType = orderType;
        loading = false;
        if (coms == null || coms.size() == 0) {
            showLoadFailed("No Comments");
            return;
        }
        //下拉刷新时先清空旧数据
        if (isRefresh) {
            page = 1;
            // A new first page is shown from its top: rows inserted before the footer would
            // otherwise leave the list scrolled to its end.
            mRecyclerView.scrollToPosition(0);
            if (mData != null && mData.size() != 0) {
                // Removing from the end keeps each index i equal to the position just removed. For
                // example, 3 rows are removed at 2, then 1, then 0, so each remove notification
                // matches the row that left.
                for (int i = mData.size() - 1; i >= 0; i--) {
                    mData.remove(mData.size() - 1);
                    alphaInAnimationAdapter.notifyItemRemoved(i);
                }
            } else {
                mData.clear();
            }
        }

        this.nextPageKey = nextPageKey;

        // Each row is appended and announced at its new last index (size minus 1), so the wrapping
        // animation adapter can animate every insert instead of redrawing the whole list.
        for (int i = 0; i < coms.size(); i++) {
            mData.add(coms.get(i));
            alphaInAnimationAdapter.notifyItemInserted(mData.size() - 1);
        }
        // Runs after nextPageKey is stored, so the footer reflects this reply's key.
        upHeaderAndFooter();
        mRefreshLayout.finishRefresh();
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
        // Both guards must pass. For example, if page is 2 and a key is present, the request is
        // for page 3 with 10 items, and loading stays true until setItems runs.
        if (!loading && !TextUtils.isEmpty(nextPageKey)) {
            page++;
            mPresenter.loadData(false, category, orderType, page, 10);
            loading = true;
        }
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        super.onItemClick(view, viewHolder, position);
        // Without a login the tap goes to I.toLoginActivity, and the item's id is not used.
        if (Config.isLogin()) {
            I.toDetailsActivityNew(activity, mData.get(position).getId(), "");
        } else {
            I.toLoginActivity(activity);
        }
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
    protected void setIVD(List<ItemViewDelegate<ComicVoListBeanNew.ComicVoBean>> delegates) {
        delegates.add(new ItemViewDelegate<ComicVoListBeanNew.ComicVoBean>() {

            @Override
            public int getItemViewLayoutId() {
                return R.layout.activity_cate_item;
            }

            @Override
            public void convert(ViewHolder holder, ComicVoListBeanNew.ComicVoBean bean, int position) {
                ImageView imgTop = holder.getView(R.id.img_top);
                TextView tvTitle = holder.getView(R.id.tv_title);
                ExpandTextView tvDescName = holder.getView(R.id.details_desc);
                TextView tvDesc = holder.getView(R.id.tv_desc);
                TextView tv_shoucang = holder.getView(R.id.tv_shoucang);
                TextView tv_comment = holder.getView(R.id.tv_comment);
                TextView tv_chapter = holder.getView(R.id.tv_chapter);
                TextView tvFinish = holder.getView(R.id.tv_finish);

                // Only a serialization type of exactly "0" shows the latest chapter number with
                // the hua string appended; any other value, including null, shows the finish label
                // instead.
                if("0".equals(bean.getSerializationType())) {
                    tv_chapter.setText(String.valueOf(bean.getLastChapter()) + activity.getString(R.string.hua));
                    tv_chapter.setVisibility(View.VISIBLE);
                    tvFinish.setVisibility(View.GONE);
                } else {
                    tv_chapter.setVisibility(View.GONE);
                    tvFinish.setVisibility(View.VISIBLE);
                }

                G.img(context, bean.getPicUrl(), imgTop);
                tvTitle.setText(bean.getName());
                tvDescName.setText(bean.getSummary());
                // A summary of up to 60 characters is shown whole. Longer ones keep their first 60
                // characters plus "...". For example, a 75-character summary becomes 63
                // characters. The expandable view above gets the full text.
                tvDesc.setText(bean.getSummary().length() < 61 ? bean.getSummary() : bean.getSummary().substring(0, 60) + "...");
                tv_shoucang.setText(bean.getCollectCount());
                tv_comment.setText(bean.getCommentCount());
            }
        });
    }

    @Override
    protected void upHeaderAndFooter() {
        super.upHeaderAndFooter();
        // Called from setItems after each good page, so the footer shows meiyoule when the reply
        // has no next key and jiazaigengduo otherwise.
        if (TextUtils.isEmpty(nextPageKey)) {
            footerText.setText(activity.getString(R.string.meiyoule));
        } else
            footerText.setText(activity.getString(R.string.jiazaigengduo));
    }

    @Override
    public void update() {
        // Asks for page 1 of 10 with the stored filter; the page counter is reset only when the
        // reply reaches setItems as a refresh.
        mPresenter.loadData(true, category, orderType, 1, 10);
    }
}
