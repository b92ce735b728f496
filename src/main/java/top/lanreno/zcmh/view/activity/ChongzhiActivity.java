/*
 * Shows the user's recharge records. initData asks the presenter for page one, and every answer,
 * first page or later, reaches the panel through setList with its refresh flag and next-page
 * marker. The panel is built with the presenter as well.
 */
package top.lanreno.zcmh.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.comic.myapp.R;

import java.util.List;

import top.lanreno.zcmh.app.bean.CzBean;
import top.lanreno.zcmh.base.activity.BaseActivity;
import top.lanreno.zcmh.contract.ChongzhiContract;
import top.lanreno.zcmh.model.net.utils.DisplayUtil;
import top.lanreno.zcmh.presenter.ChongzhiPresenter;
import top.lanreno.zcmh.view.panel.ChongzhiListPanel;

/**
 * Recharge records screen: the paged list of the user's payments in a ChongzhiListPanel.
 */
public class ChongzhiActivity extends BaseActivity<ChongzhiContract.IPresenter> implements ChongzhiContract.IView {

    FrameLayout layout;
    FrameLayout fl_0;
    ChongzhiListPanel chongzhiListPanel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chongzhi;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ChongzhiPresenter(activity, this);
    }

    @Override
    protected void initPanels() {
        super.initPanels();
        addPanels(chongzhiListPanel = new ChongzhiListPanel(activity, mPresenter));
    }

    @Override
    protected void initView() {
        super.initView();
        layout = findViewById(R.id.fl_panel);
        fl_0 = findViewById(R.id.fl_0);
        // Index 0 is the ChongzhiListPanel, the only panel added in initPanels.
        layout.addView(getPanelView(0));
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fl_0.getLayoutParams();
        // Moves the top bar down by the status bar height. The cast requires fl_0 to sit inside a
        // LinearLayout.
        params.topMargin = DisplayUtil.getStatusBarHeight(activity);
        fl_0.setLayoutParams(params);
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
        // The first page, ten records.
        mPresenter.getCommentList(true, 1, 10);
    }

    @Override
    public void setList(boolean isRefresh, List<CzBean> vLists, String nextFlag) {
        // Passes the answer to the panel unchanged, together with its refresh flag and next
        // marker.
        chongzhiListPanel.setItems(isRefresh, vLists, nextFlag);
    }
}
