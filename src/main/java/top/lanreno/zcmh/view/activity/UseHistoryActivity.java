/*
 * Shows a usage history list inside a single UseRecordPanel hosted in the fl_panel frame. initData
 * asks the presenter for a first page, and the presenter delivers results through setList, which
 * forwards them to the panel. initView adds the panel's view to the frame and moves the fl_0
 * header below the status bar.
 */
package top.lanreno.zcmh.view.activity;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.comic.myapp.R;

import java.util.List;

import top.lanreno.zcmh.app.bean.UseBean;
import top.lanreno.zcmh.base.activity.BaseActivity;
import top.lanreno.zcmh.contract.UseContract;
import top.lanreno.zcmh.model.net.utils.DisplayUtil;
import top.lanreno.zcmh.presenter.UsePresenter;
import top.lanreno.zcmh.view.panel.UseRecordPanel;

public class UseHistoryActivity extends BaseActivity<UseContract.IPresenter> implements UseContract.IView {
    @BindView(R.id.fl_panel)
    FrameLayout layout;
    @BindView(R.id.fl_0)
    FrameLayout fl_0;
    UseRecordPanel historyPanel;


    @OnClick(R.id.img_back)
    public void back() {
        mPresenter.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_use;
    }

    @Override
    protected void initData() {
        super.initData();
        // Requests the first load with true, 1 and 10; the reply arrives later through setList.
        mPresenter.getCommentList(true,1,10);
    }

    @Override
    protected void initPanels() {
        super.initPanels();
        addPanels(
                historyPanel = new UseRecordPanel(activity, mPresenter));

    }

    @Override
    protected void initPresenter() {
        mPresenter = new UsePresenter(activity, this);
    }

    @Override
    protected void initView() {
        super.initView();

        // Depends on initPanels having added the panel before this runs.
        layout.addView(getPanelView(0));
        // The cast only holds while fl_0 sits in a LinearLayout; the top margin equals the status
        // bar height, which places fl_0 under it.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fl_0.getLayoutParams();// 获取你LinearLayout对应的LayoutParams
        params.topMargin = DisplayUtil.getStatusBarHeight(activity);
        fl_0.setLayoutParams(params);

    }

    @Override
    public void setList(boolean isUpdate,List<UseBean> list, String nextFlag) {
       // isUpdate and nextFlag are passed on unchanged. How they are applied is up to the panel.
       historyPanel.onLoadData(isUpdate,list,nextFlag);
    }


}
