/*
 * Shows a paged list of records, each with a currency amount, a balance after the record and a
 * creation time, with a footer row that reports the paging state. The presenter's getCommentList
 * replies go to setItems, which replaces the list on a refresh and appends to it otherwise, then
 * redraws the whole adapter. loadMore and a tap on the footer ask for the next page of 10, guarded
 * by the loading flag and by whether a next-page key is present. update() resets the page count
 * and asks for page 1.
 */
package top.lanreno.zcmh.view.panel;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comic.myapp.R;

import java.util.List;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import common.util.time.format.TimeFormatter;
import top.lanreno.zcmh.app.bean.CzBean;
import top.lanreno.zcmh.base.panel.BaseRecyclerPanel;
import top.lanreno.zcmh.contract.ChongzhiContract;

public class ChongzhiListPanel extends BaseRecyclerPanel<CzBean, ChongzhiContract.IPresenter> {

    /**
     * Page number of the last request: loadMore raises it before asking, and update sets it back
     * to 1.
     */
    private int page = 1;
    /**
     * Set by loadMore and cleared by each setItems call, so only one next-page request is pending
     * at a time.
     */
    private boolean loading = false;
    private String nextPageKey;
    protected TextView emptyText;
    TextView footerText;


    public ChongzhiListPanel(Context context, ChongzhiContract.IPresenter presenter) {
        super(context, presenter);
    }

    public void showLoadFailed(String msg) {
        footerText.setText(activity.getString(R.string.jiazaishibai));
        notifyDataSetChanged();
    }

    /**
     * A null or empty page leaves the rows and nextPageKey unchanged and only sets the footer to
     * the failure text; loading is cleared first so the user can retry.
     */
    public void setItems(boolean isRefresh, List<CzBean> coms, String nextPageKey) {
        loading = false;
        if (coms == null || coms.size() == 0) {
            showLoadFailed("No Comments");
            return;
        }
        //下拉刷新时先清空旧数据
        if (isRefresh) {
            mData.clear();
        }
        // Unlike the per-row animated version, the whole page is appended and the adapter redrawn
        // once.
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
        // For example, with page at 1 and a non-empty key, this requests page 2 of 10. Once the
        // key is null or empty, the request is never sent.
        if (!loading && !TextUtils.isEmpty(nextPageKey)) {
            page++;
            mPresenter.getCommentList(false, page, 10);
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
    protected void setIVD(List<ItemViewDelegate<CzBean>> delegates) {
        delegates.add(new ItemViewDelegate<CzBean>() {

            @Override
            public int getItemViewLayoutId() {
                return R.layout.activity_chongzhi_item;
            }

            @Override
            public void convert(ViewHolder holder, CzBean bean, int position) {
                TextView tvRight1 = holder.getView(R.id.tv_right_1);
                TextView tvLeft2 = holder.getView(R.id.tv_left_2);
                TextView tvRight2 = holder.getView(R.id.tv_right_2);

                // Fills the two amount fields straight from the bean; the left column of the first
                // line is not set here.
                tvRight1.setText(bean.getComicCurrency());
                tvRight2.setText(bean.getAfterBalance());
                // Two TimeFormatter instances are built per bind: one parses the creation time
                // string and the other formats the result with formatDate.
                tvLeft2.setText(new TimeFormatter().formatDate(new TimeFormatter().parse(bean.getCreateTime())));

            }
        });
    }

    @Override
    protected void upHeaderAndFooter() {
        super.upHeaderAndFooter();
        // Shows meiyoule once there is no next-page key, and jiazaigengduo while more pages
        // remain.
        if (TextUtils.isEmpty(nextPageKey)) {
            footerText.setText(activity.getString(R.string.meiyoule));
        } else
            footerText.setText(activity.getString(R.string.jiazaigengduo));
    }


    @Override
    public void update() {
        // Refresh starts again at page 1.
        page = 1;
        mPresenter.getCommentList(true, 1, 10);
    }

}
