package top.lanreno.zcmh.base.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import lib.common.base.panel.Panel;
import lib.common.base.tools.ToastUtils;
import top.lanreno.zcmh.base.contract.IBasePresenter;
import top.lanreno.zcmh.base.contract.IBaseView;
import top.lanreno.zcmh.base.panel.PanelManager;

/**
 * Base of the app's screens: sets the layout, binds the views, then lets the subclass build its
 * presenter, its panels, its views, its listeners and its data, in that order.
 */
public abstract class BaseActivity<P extends IBasePresenter> extends AppCompatActivity implements IBaseView {

    protected Activity activity;
    protected Context context;
    protected P mPresenter;
    protected PanelManager mPanelManager = new PanelManager();

    private Unbinder mUnbinder;

    /**
     * The screen's layout; 0 when the subclass sets its content itself.
     */
    protected abstract int getLayoutId();

    /**
     * Creates mPresenter.
     */
    protected abstract void initPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        // Runs before setContentView, so window settings that must precede the content go here;
        // bound views are not yet available.
        initSome(savedInstanceState);
        // With 0 nothing is inflated or bound and mUnbinder stays null, which onDestroy allows
        // for.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            mUnbinder = ButterKnife.bind(this);
        }
        // The presenter is made before the panels so that panels built in initPanels can be given
        // mPresenter.
        initPresenter();
        initPanels();
        initView();
        initListener();
        initData();
    }

    /**
     * Runs before the content view is set (window flags, EventBus).
     */
    protected void initSome(Bundle savedInstanceState) {
    }

    protected void initPanels() {
    }

    protected void initView() {
    }

    protected void initListener() {
    }

    protected void initData() {
    }

    /**
     * Adds panels in order; getPanel / getPanelView read them back by that index.
     */
    protected void addPanels(Panel... panels) {
        for (Panel panel : panels) {
            mPanelManager.addPanel(panel);
        }
    }

    /**
     * The cast is unchecked: if T does not match the panel stored at index, the caller fails with
     * ClassCastException when it uses the result.
     */
    @SuppressWarnings("unchecked")
    protected <T extends Panel> T getPanel(int index) {
        return (T) mPanelManager.getPanel(index);
    }

    protected View getPanelView(int index) {
        // An index that was never added throws IndexOutOfBoundsException from the panel list.
        return mPanelManager.getPanel(index).getView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Panels are resumed after the activity itself, in the order they were added.
        mPanelManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when getLayoutId() returned 0, and after the first unbind.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }
}
