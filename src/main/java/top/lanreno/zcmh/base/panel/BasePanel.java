package top.lanreno.zcmh.base.panel;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import lib.common.base.panel.Panel;
import top.lanreno.zcmh.base.contract.IBasePresenter;

/**
 * A part of a screen with its own layout and the host's presenter. The view is built on the first
 * getView(), after the subclass constructor and its field initialisers have run: inflate, bind,
 * initView, initListener.
 */
public abstract class BasePanel<P extends IBasePresenter> extends Panel {

    protected Context context;
    protected Activity activity;
    protected P mPresenter;
    protected LayoutInflater mInflater;

    private View mView;

    public BasePanel(Context context, P presenter) {
        this.context = context;
        // Null when the context is not an Activity, so subclasses must check it before use.
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.mPresenter = presenter;
        this.mInflater = LayoutInflater.from(context);
    }

    protected abstract int getLayoutId();

    /**
     * Inflates the panel's root with no parent; the host adds it.
     */
    protected View createView() {
        // Without a parent the root's layout_* attributes are dropped, which is why getView sets
        // MATCH_PARENT params afterwards.
        return mInflater.inflate(getLayoutId(), null);
    }

    @Override
    public View getView() {
        if (mView == null) {
            // mView is set before initView runs, so a getView() call made from initView returns
            // this view instead of building another.
            mView = createView();
            mView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Binding comes before initView so bound fields can be used there.
            ButterKnife.bind(this, mView);
            initView();
            initListener();
        }
        return mView;
    }

    protected void initView() {
    }

    protected void initListener() {
    }
}
