/*
 * Shows a paged, single-column list of ToadyFreeBean.ListBean items and asks the presenter for
 * pages of ten. update() requests page 1 as a refresh. loadMore(), which a tap on the footer also
 * calls, requests the next page only while nextPage is non-empty and no request is pending. The
 * presenter's answer comes back through onLoadData or onLoadFail, and both refresh the adapter.
 * The footer text shows whether another page exists or the last load failed.
 */
package top.lanreno.zcmh.view.panel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comic.myapp.R;
import com.dl7.tag.TagLayout;

import java.util.Iterator;
import java.util.List;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import top.lanreno.wzm_sdk.widget.CircleImageView;
import top.lanreno.zcmh.app.application.Config;
import top.lanreno.zcmh.app.bean.ToadyFreeBean;
import top.lanreno.zcmh.app.tools.G;
import top.lanreno.zcmh.app.tools.I;
import top.lanreno.zcmh.base.panel.BaseRecyclerPanel;
import top.lanreno.zcmh.contract.RankNewContract;

public class RankNewPanel extends BaseRecyclerPanel<ToadyFreeBean.ListBean, RankNewContract.IPresenter> {
    /**
     * Continuation marker from the last answer; only its emptiness is checked, and an empty or
     * null value ends paging.
     */
    private String nextPage;

    /**
     * Page number last requested; reset to 1 on refresh and incremented before each load-more
     * request.
     */
    private int pageNo = 1;
    /**
     * True between a load-more request and its answer, so repeated loadMore calls don't send
     * duplicate requests.
     */
    private boolean isLoad = false;

    public RankNewPanel(Context mContext, RankNewContract.IPresenter mPresenter) {
        super(mContext, mPresenter);

    }
    /**
     * Sets the footer to the failure text; the current list and nextPage are left as they were.
     */
    public void onLoadFail(String err){
        footerText.setText(activity.getString(R.string.jiazaishibai));
        notifyDataSetChanged();
    }
    public void onLoadData(boolean isRefresh, List<ToadyFreeBean.ListBean> data, String nextPage) {
        // Cleared before the empty check, so that even an empty answer lets loadMore run again.
        isLoad = false;

        // An empty page is handled like a failure, so on a refresh the old items are kept rather
        // than cleared.
        if (data == null || data.size()==0) {
            onLoadFail("No Comments");
            return;
        }
        // A refresh replaces the list; otherwise the page is appended, e.g. 10 items plus a second
        // page of 10 gives 20 rows.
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

        // Skip while a request is pending or when the last answer gave no next page.
        if (isLoad || TextUtils.isEmpty(nextPage)) return;
        // After a refresh pageNo is 1, so the first call here requests page 2 and the next one
        // page 3.
        pageNo++;
        mPresenter.getCommentListNew(false, pageNo, 10);
        // Set after the request is sent; onLoadData clears it when the answer arrives.
        isLoad = true;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        super.onItemClick(view, viewHolder, position);

        // Opening details requires login: the item id is passed as a string with an empty second
        // argument, and logged-out users go to the login screen instead.
        if (Config.isLogin())

            I.toDetailsActivityNew(context, mData.get(position).getId() + "", "");
        else I.toLoginActivity(context);
    }

    @Override
    protected void setEmpty() {
        // The empty view is inflated without a parent and starts hidden.
        mEmpty = mInflater.inflate(R.layout.layout_empty, null);
        emptyText = mEmpty.findViewById(R.id.tv_empty_text);
        mEmpty.setVisibility(View.GONE);
        emptyText.setText(activity.getString(R.string.shenmedoumeiyou));
    }

    @Override
    protected void setFooter() {
        super.setFooter();
        // Inflates layout_footer2 after the base setup; its tv_end text also works as a manual
        // load-more button.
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
    protected void setIVD(List<ItemViewDelegate<ToadyFreeBean.ListBean>> mIVD) {

        mIVD.add(new ItemViewDelegate<ToadyFreeBean.ListBean>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.activity_todayfree_item;
            }

            @Override
            public void convert(ViewHolder holder, ToadyFreeBean.ListBean bean, int position) {
                CircleImageView avatar = holder.getView(R.id.circleimage);
                TextView name = holder.getView(R.id.tv_name);
                TagLayout tagLayout = holder.getView(R.id.tl_book_tag);
                TextView systCount = holder.getView(R.id.tv_shoucang);
                TextView descri = holder.getView(R.id.tv_hua);
                TextView commCount = holder.getView(R.id.tv_comment);
                ImageView imgTop = holder.getView(R.id.img_top);


                G.imgMoren(context, bean.getPicUrl(), avatar);
                name.setText(bean.getName());
                systCount.setText(bean.getCollectTotal());
                descri.setText(String.format(context.getString(R.string.gengxinzhi), bean.getLastChapter()+""));
                commCount.setText(bean.getCommentTotal() + "");
                G.img(context, bean.getBannerUrl(), imgTop);
                ToadyFreeBean.ListBean.TagListBean tag;
                tagLayout.cleanTags();
                if (bean.getTagList() != null) {
                    for (Iterator<ToadyFreeBean.ListBean.TagListBean> it = bean.getTagList().iterator(); it.hasNext(); ) {
                        tag = it.next();
                        tagLayout.addTag(tag.getName());
                    }
                }
            }
        });

    }

    @Override
    protected void upHeaderAndFooter() {
        super.upHeaderAndFooter();
        // The footer shows R.string.meiyoule once nextPage is empty, otherwise
        // R.string.jiazaigengduo.
        footerText.setText(TextUtils.isEmpty(nextPage) ? activity.getString(R.string.meiyoule) : activity.getString(R.string.jiazaigengduo));

    }


    @Override
    public void update() {
        // A refresh always asks for page 1 with ten items.
        pageNo = 1;
        mPresenter.getCommentListNew(true, 1, 10);
    }
}
