/*
 * Shows a vertical list of recently updated books in a RecyclerView. initPresenter builds the
 * presenter, initView wires the list and the back button, and initData asks the presenter to load.
 * The presenter answers through showData, which replaces the contents of the shared books list
 * that both the adapter and the tap handler read. A tap therefore goes by its position in the
 * latest data.
 */
package top.lanreno.zcmh.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comic.myapp.R;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import top.lanreno.zcmh.app.application.Config;
import top.lanreno.zcmh.app.bean.RecentlyUpdateActivityBean;
import top.lanreno.zcmh.app.tools.I;
import top.lanreno.zcmh.base.activity.BaseActivity;
import top.lanreno.zcmh.contract.RecentlyUpdateContract;
import top.lanreno.zcmh.model.net.utils.DisplayUtil;
import top.lanreno.zcmh.presenter.RecentlyUpdatePresenter;
import top.lanreno.zcmh.view.adapter.BookWidthAdapter;

/**
 * Recently updated books; a tap opens the book's details, or login when logged out.
 */
public class RecentlyUpdateActivity extends BaseActivity<RecentlyUpdateContract.IPresenter> implements RecentlyUpdateContract.IView {

    FrameLayout fl_0;
    RecyclerView recyclerView;
    BookWidthAdapter adapter;
    /**
     * Handed to the adapter as the same list object and never reassigned; showData edits it in
     * place and then notifies the adapter, so both always see the same rows.
     */
    List<RecentlyUpdateActivityBean> books = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recently_update;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new RecentlyUpdatePresenter(activity, this);
    }

    @Override
    protected void initView() {
        super.initView();
        fl_0 = findViewById(R.id.fl_0);
        recyclerView = findViewById(R.id.recyclerView);
        // The cast expects fl_0 to sit in a LinearLayout; a top margin equal to the status bar's
        // height keeps the header below that bar.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fl_0.getLayoutParams();
        params.topMargin = DisplayUtil.getStatusBarHeight(activity);
        fl_0.setLayoutParams(params);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BookWidthAdapter(context, books);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (Config.isLogin()) {
                    // The libId is turned into a string by concatenation, and the second argument
                    // is passed empty.
                    I.toDetailsActivityNew(context, books.get(position).getLibId() + "", "");
                } else {
                    I.toLoginActivity(context);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.finish();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.loadData();
    }

    @Override
    public void showData(List<RecentlyUpdateActivityBean> list) {
        // Clearing before adding makes each answer a full replacement; a null list leaves the
        // screen empty instead of failing.
        books.clear();
        if (list != null) {
            books.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }
}
