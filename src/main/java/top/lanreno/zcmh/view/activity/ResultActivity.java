/*
 * Loads a paged book list into a RecyclerView that is built in code and placed in fl_panel.
 * initData asks for the first page. The presenter answers with the four-argument showData, which
 * fills books and stores the next page's address in nextUrl. The scroll listener reads nextUrl to
 * ask for more. The adapter is created on the first answer, and the other ResultContract callbacks
 * are empty.
 */
package top.lanreno.zcmh.view.activity;

import android.text.TextUtils;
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

import top.lanreno.zcmh.app.bean.BookBean;
import top.lanreno.zcmh.base.activity.BaseActivity;
import top.lanreno.zcmh.contract.ResultContract;
import top.lanreno.zcmh.model.net.utils.DisplayUtil;
import top.lanreno.zcmh.presenter.ResultPresenter;
import top.lanreno.zcmh.view.adapter.BookAdapter;

/**
 * Result list opened with an href and a key (I.toTyActivity). The first page comes from the href;
 * reaching the end of the list asks for the next page while the result names one.
 */
public class ResultActivity extends BaseActivity<ResultContract.IPresenter> implements ResultContract.IView {

    @BindView(R.id.fl_panel)
    FrameLayout layout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.fl_0)
    FrameLayout fl_0;

    /**
     * Built in initView, not bound; initListener adds its scroll listener to it, so it must exist
     * before listeners are set.
     */
    RecyclerView recyclerView;
    BookAdapter bookAdapter;
    List<BookBean> books = new ArrayList<>();
    /**
     * The next page's address of the legacy list; empty when there is no further page.
     */
    String nextUrl;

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
        // The list fills the panel completely; its adapter is attached only later, in showData.
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        layout.addView(recyclerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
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
                // At the bottom, the next page is asked for once; nextUrl is cleared until it
                // answers.
                if (!view.canScrollVertically(1) && !TextUtils.isEmpty(nextUrl)) {
                    String url = nextUrl;
                    nextUrl = null;
                    // The local copy is passed on because the field is already null at this point.
                    mPresenter.loadData(url);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.loadData();
    }

    @Override
    public void setTitle(String title) {
        if (title != null) {
            tv_title.setText(title);
        }
    }

    @Override
    public void showData(boolean isFirst, List list, String base, String next) {
        if (isFirst) {
            // Only a first page replaces the list; later pages are appended to it.
            books.clear();
        }
        if (list != null) {
            books.addAll(list);
        }
        // Example: a base of "A" and a next of "/p2" store "A/p2". A null or empty next stores
        // null, which the scroll listener treats as having no more pages.
        nextUrl = TextUtils.isEmpty(next) ? null : base + next;
        // The adapter is built once, on the first answer, over the shared books list; later
        // answers only notify it.
        if (bookAdapter == null) {
            bookAdapter = new BookAdapter(activity, books);
            bookAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // The id is turned into a string by concatenation before it goes to the
                    // presenter.
                    mPresenter.goDetails(books.get(position).getId() + "");
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            recyclerView.setAdapter(bookAdapter);
        }
        bookAdapter.notifyDataSetChanged();
    }

    @Override
    public void showData(boolean isFirst, List list, String nextFlag) {
    }

    @Override
    public void showDataEnd(boolean isFirst, List list, String nextFlag) {
    }

    @Override
    public void showLoadFail(String msg) {
    }
}
