/*
 * Shows the user page through one MineNestedScrollPanel, which is created in initPanels with the
 * fragment's presenter and whose view is placed into fl_panel in initView. initView fetches the
 * panel by index 0, so initPanels must have run before it. While logged in, every onResume asks
 * the presenter to load, and showData hands the result to the panel.
 */
package top.lanreno.zcmh.view.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.comic.myapp.R;

import top.lanreno.zcmh.app.application.Config;
import top.lanreno.zcmh.app.bean.UserInfoBeanNew;
import top.lanreno.zcmh.base.fragment.BaseFragment;
import top.lanreno.zcmh.contract.HomeRankContract;
import top.lanreno.zcmh.model.net.utils.DisplayUtil;
import top.lanreno.zcmh.presenter.HomeRankPresenter;
import top.lanreno.zcmh.view.panel.MineNestedScrollPanel;

/**
 * 我的: hosts MineNestedScrollPanel in fl_panel; the user's info is loaded through
 * HomeRankPresenter while logged in and handed to the panel.
 */
public class MineFragmentNew extends BaseFragment<HomeRankContract.IPresenter>
        implements HomeRankContract.IView {

    @BindView(R.id.fl_panel)
    FrameLayout fl_panel;

    @BindView(R.id.v_top)
    View v_top;

    MineNestedScrollPanel minePanel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_new;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new HomeRankPresenter(activity, this);
    }

    @Override
    protected void initPanels() {
        super.initPanels();
        // The only panel added, so it is the one getPanelView(0) returns in initView.
        addPanels(
                minePanel = new MineNestedScrollPanel(activity, mPresenter)
        );
    }

    @Override
    protected void initView() {
        super.initView();
        // 状态栏占位
        ViewGroup.LayoutParams lp = v_top.getLayoutParams();
        // The spacer at the top gets the status bar's height so the content starts below it.
        lp.height = DisplayUtil.getStatusBarHeight(activity);
        v_top.setLayoutParams(lp);
        // The panel's view fills fl_panel; it comes from the panel list built in initPanels.
        fl_panel.addView(getPanelView(0));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every return, so a login or a profile edit shows at once.
        if (Config.isLogin()) {
            // Nothing is requested while logged out, so the panel keeps whatever it showed before.
            mPresenter.loadData();
        }
    }

    @Override
    public void showData(UserInfoBeanNew bean) {
        // The presenter's result goes straight to the panel, which does all the binding.
        minePanel.bindData(bean);
    }
}
