/*
 * Shows a paged list in a RecyclerView that is built in code inside fl_panel, with its adapter set
 * up in initView over the books list. initData asks for the first page with loadDataEnd(). The
 * presenter answers with showDataEnd, which updates books, page and nextFlag. The scroll listener
 * reads nextFlag and page to ask for page + 1. The other ResultContract callbacks are empty.
 */
package top.lanreno.zcmh.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comic.myapp.R;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import top.lanreno.zcmh.app.bean.SearchBean;
import top.lanreno.zcmh.base.activity.BaseActivity;
import top.lanreno.zcmh.contract.ResultContract;
import top.lanreno.zcmh.model.net.utils.DisplayUtil;
import top.lanreno.zcmh.presenter.ResultPresenter;
import top.lanreno.zcmh.view.adapter.SearchAdapter;

/**
 * The finished-books list opened from the home tab's "more" (I.toTyActivityNew), titled with the
 * module name. Pages of ten; reaching the end of the list asks for the next page while the last
 * page said there is one.
 */
public class ResultActivityNew extends BaseActivity<ResultContract.IPresenter> implements ResultContract.IView {

    @BindView(R.id.fl_panel)
    FrameLayout layout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.fl_0)
    FrameLayout fl_0;

    RecyclerView recyclerView;
    SearchAdapter adapter;
    List<SearchBean> books = new ArrayList<>();
    /**
     * The last page shown. A first answer resets it to 1, and each later answer raises it by one.
     */
    int page = 1;
    /**
     * "next" while a further page exists; cleared while a page is being asked for.
     */
    String nextFlag;

    @OnClick(R.id.img_back)
    public void back() {
        mPresenter.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_result;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ResultPresenter(activity, this);
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        layout.addView(recyclerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        adapter = new SearchAdapter(activity, books);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                mPresenter.goDetails(books.get(position).getId() + "");
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fl_0.getLayoutParams();
        params.topMargin = DisplayUtil.getStatusBarHeight(activity);
        fl_0.setLayoutParams(params);
    }

    @Override
    protected void initListener() {
        super.initListener();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // Only the exact string "next" allows another request. Clearing the flag first
                // stops repeated scroll events from asking again before the answer arrives.
                if (!view.canScrollVertically(1) && "next".equals(nextFlag)) {
                    nextFlag = null;
                    // Example: with page 2 shown this asks for page 3, and showDataEnd then raises
                    // page to 3.
                    mPresenter.loadDataEnd(page + 1);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.loadDataEnd();
    }

    @Override
    public void setTitle(String title) {
        if (title != null) {
            tv_title.setText(title);
        }
    }

    @Override
    public void showData(boolean isFirst, List list, String base, String next) {
    }

    @Override
    public void showData(boolean isFirst, List list, String nextFlag) {
    }

    @Override
    public void showDataEnd(boolean isFirst, List list, String nextFlag) {
        if (isFirst) {
            // A first answer resets both the page count and the list.
            page = 1;
            books.clear();
        } else {
            // Each answer that is not a first page counts as the next page, which keeps page in
            // step with the page + 1 request.
            page++;
        }
        if (list != null) {
            books.addAll(list);
        }
        // Stored as received; any value other than "next", including null, stops further loading.
        this.nextFlag = nextFlag;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadFail(String msg) {
    }
}
