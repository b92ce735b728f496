/*
 * Loads one user's home page by the id the presenter supplies, then fills the header and list from
 * the answer in showData. The list adapter shares the items list, which showData clears and
 * refills in place before notifying the adapter. A null answer leaves the screen as it was.
 */
package top.lanreno.zcmh.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comic.myapp.R;

import java.util.ArrayList;
import java.util.List;

import top.lanreno.zcmh.app.bean.PersionHomeBean;
import top.lanreno.zcmh.app.tools.G;
import top.lanreno.zcmh.base.activity.BaseActivity;
import top.lanreno.zcmh.contract.PersionHomeContract;
import top.lanreno.zcmh.model.net.utils.DisplayUtil;
import top.lanreno.zcmh.presenter.PersionHomePresenter;
import top.lanreno.zcmh.view.adapter.PersionHomeAdapter;

/**
 * A user's home page, opened from a comment's avatar: avatar with its frame, name, id,
 * introduction and the user's public items.
 */
public class PersionHomeActivity extends BaseActivity<PersionHomeContract.IPresenter> implements PersionHomeContract.IView {

    FrameLayout fl_0;
    ImageView img_head;
    ImageView img_head_back;
    TextView tv_name;
    TextView tv_id;
    TextView tv_intro;
    RecyclerView recyclerView;
    PersionHomeAdapter adapter;
    /**
     * Also held by the adapter, so it is never reassigned, only cleared and refilled.
     */
    List<PersionHomeBean.PersionBean> items = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_persion_home;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new PersionHomePresenter(activity, this);
    }

    @Override
    protected void initView() {
        super.initView();
        fl_0 = findViewById(R.id.fl_0);
        img_head = findViewById(R.id.img_head);
        img_head_back = findViewById(R.id.img_head_back);
        tv_name = findViewById(R.id.tv_name);
        tv_id = findViewById(R.id.tv_id);
        tv_intro = findViewById(R.id.tv_intro);
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fl_0.getLayoutParams();
        // Pushes the top bar below the status bar. fl_0's parent must be a LinearLayout for the
        // cast to work.
        params.topMargin = DisplayUtil.getStatusBarHeight(activity);
        fl_0.setLayoutParams(params);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PersionHomeAdapter(context, items);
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
        // The id comes from the presenter's getUserId, so this class passes nothing of its own.
        mPresenter.loadData(mPresenter.getUserId());
    }

    @Override
    public void showData(PersionHomeBean bean) {
        if (bean == null) {
            return;
        }
        G.imgMoren(activity, bean.getHeadUrl(), img_head);
        G.img(activity, bean.getHeadFrame(), img_head_back);
        tv_name.setText(bean.getName());
        // The id gets an "ID:" prefix, so id 1024 reads "ID:1024".
        tv_id.setText("ID:" + bean.getId());
        tv_intro.setText(bean.getPersonIntroduction());
        items.clear();
        // A null data list leaves the list empty instead of failing in addAll.
        if (bean.getDataList() != null) {
            items.addAll(bean.getDataList());
        }
        // A full redraw is used because the new list may differ from the old one in any way.
        adapter.notifyDataSetChanged();
    }
}
