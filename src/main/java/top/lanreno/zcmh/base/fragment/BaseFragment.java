/*
 * Gives each page a view that is inflated and set up once, then returned again on later
 * onCreateView calls. The first call caches activity and context, inflates the layout without
 * attaching it and binds it with ButterKnife. It then runs the subclass hooks in the order
 * presenter, panels, view, listeners, data, so the panels can use mPresenter and initView can use
 * the panels. Resume is passed on to every added panel, and the binding is released in onDestroy.
 */
package top.lanreno.zcmh.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import lib.common.base.panel.Panel;
import lib.common.base.tools.ToastUtils;
import top.lanreno.zcmh.base.contract.IBasePresenter;
import top.lanreno.zcmh.base.contract.IBaseView;
import top.lanreno.zcmh.base.panel.PanelManager;

/**
 * Base of the app's tab pages: inflates the layout once, binds it, then lets the subclass build
 * its presenter, panels, views, listeners and data, in that order (as BaseActivity does).
 */
public abstract class BaseFragment<P extends IBasePresenter> extends Fragment implements IBaseView {

    protected Activity activity;
    protected Context context;
    protected P mPresenter;
    protected PanelManager mPanelManager = new PanelManager();

    private View mRootView;
    private Unbinder mUnbinder;

    protected abstract int getLayoutId();

    protected abstract void initPresenter();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The page keeps its view while the pager drops and re-adds it, so it is built only once.
        if (mRootView != null) {
            // A reused view may still hang in its previous parent. It is detached first because a
            // view that already has a parent cannot be added to the new container.
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
            return mRootView;
        }
        activity = getActivity();
        context = activity;
        // attachToRoot is false because the fragment manager adds the returned view itself;
        // container only supplies the layout params.
        mRootView = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, mRootView);
        initPresenter();
        initPanels();
        initView();
        initListener();
        initData();
        return mRootView;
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
     * Panels keep the order given here, and getPanelView reads them back by that index.
     */
    protected void addPanels(Panel... panels) {
        for (Panel panel : panels) {
            mPanelManager.addPanel(panel);
        }
    }

    protected View getPanelView(int index) {
        return mPanelManager.getPanel(index).getView();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPanelManager.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mUnbinder is null if onCreateView never ran. It is cleared after unbinding, so a second
        // onDestroy does nothing.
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
