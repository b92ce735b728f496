/*
 * Lists UseBean spending records one per row and pages ten at a time through the presenter's
 * getCommentList. update() requests page 1 as a refresh. loadMore(), which a tap on the footer
 * also calls, requests the next page only while nextPage is non-empty and no request is pending.
 * onLoadData appends or replaces the rows, and onLoadFail sets the footer's failure text. Each row
 * shows the name, the cost with a leading minus, the remaining balance and a reformatted update
 * time.
 */
package top.lanreno.zcmh.view.panel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comic.myapp.R;

import java.util.List;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import common.util.time.format.TimeFormatter;
import top.lanreno.zcmh.app.bean.UseBean;
import top.lanreno.zcmh.base.panel.BaseRecyclerPanel;
import top.lanreno.zcmh.contract.UseContract;

/**
 * 币使用列表
 *
 */
public class UseRecordPanel extends BaseRecyclerPanel<UseBean, UseContract.IPresenter> {
    /**
     * Only its emptiness matters: an empty or null value means there is no further page.
     */
    private String nextPage;

    private int pageNo = 1;
    /**
     * Blocks a second load-more request while one is outstanding; cleared in onLoadData.
     */
    private boolean isLoad = false;

    public UseRecordPanel(Context mContext, UseContract.IPresenter mPresenter) {
        super(mContext, mPresenter);
    }


    public void onLoadFail(String err){
        footerText.setText(activity.getString(R.string.jiazaishibai));
        notifyDataSetChanged();
    }
    public void onLoadData(boolean isRefresh, List<UseBean> data, String nextPage) {
        isLoad = false;

        // A null or empty answer keeps the existing rows and nextPage, and shows the failure text.
        if (data == null || data.size()==0) {
            onLoadFail("No Comments");
            return;
        }
        // A refresh replaces the rows; otherwise they are appended, so two pages of ten give 20
        // rows.
        if (isRefresh)mData.clear();
        mData.addAll(data);
        this.nextPage = nextPage;
        notifyDataSetChanged();
    }


    @Override
    protected void initView() {
        super.initView();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));

    }
    @Override
    protected void loadMore() {
        super.loadMore();

        // Skip while a request is pending or when no next page is known.
        if (isLoad || TextUtils.isEmpty(nextPage)) return;

        // After a refresh pageNo is 1, so the first load-more asks for page 2.
        pageNo++;
        mPresenter.getCommentList(false, pageNo, 10);
        isLoad = true;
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
            public void onClick(View v) {
                loadMore();
            }
        });
    }



    TextView footerText;
    protected TextView emptyText;

    @Override
    protected void setIVD(List<ItemViewDelegate<UseBean>> mIVD) {

        mIVD.add(new ItemViewDelegate<UseBean>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.activity_use_item;
            }
            @Override
            public void convert(ViewHolder holder, UseBean bean, int position) {
                TextView tvLeft1 = holder.getView(R.id.tv_left_1);
                TextView tvRight1 = holder.getView(R.id.tv_right_1);
                TextView tvLeft2 = holder.getView(R.id.tv_left_2);
                TextView tvRight2 = holder.getView(R.id.tv_right_2);

                tvLeft1.setText(bean.getLibName());
                // The cost is shown with a minus sign in front, e.g. a cost of 5 shows as "-5".
                tvRight1.setText("-"+bean.getCost());
                // The balance after the charge is appended to the R.string.shengyu label.
                tvRight2.setText(context.getString(R.string.shengyu)+bean.getAfterBalance());
                // The update time string is parsed and then formatted again, with a new
                // TimeFormatter created for each step on every bind.
                String time=new TimeFormatter().format(new TimeFormatter().parse(bean.getUpdateTime()));
                tvLeft2.setText(time);
            }
        });
    }

    @Override
    protected void upHeaderAndFooter() {
        super.upHeaderAndFooter();
        // The footer text switches to R.string.meiyoule once no next page exists, otherwise
        // R.string.jiazaigengduo.
        footerText.setText(TextUtils.isEmpty(nextPage) ? activity.getString(R.string.meiyoule) : activity.getString(R.string.jiazaigengduo));
    }
    @Override
    public void update() {
        pageNo = 1;
        mPresenter.getCommentList(true, 1, 10);
    }

}
