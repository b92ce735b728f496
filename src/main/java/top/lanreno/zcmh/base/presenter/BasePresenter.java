package top.lanreno.zcmh.base.presenter;

import android.app.Activity;
import android.util.Log;

import top.lanreno.zcmh.base.contract.IBasePresenter;
import top.lanreno.zcmh.base.contract.IBaseView;

/**
 * Base of every presenter: holds the activity it drives and the view it reports to, both set in
 * the constructor so subclasses can read the intent while they are built.
 */
public abstract class BasePresenter<V extends IBaseView> implements IBasePresenter {

    protected Activity mActivity;
    protected V mView;

    public BasePresenter(Activity activity, V view) {
        mActivity = activity;
        mView = view;
    }

    /**
     * Ends the screen this presenter drives.
     */
    @Override
    public void finish() {
        // Finishes the activity given to the constructor; it must not be null.
        mActivity.finish();
    }

    /**
     * Logs the presenter's name under the given tag.
     */
    @Override
    public void log(String tag) {
        // Logs at debug level, and the message is only the presenter's class name.
        Log.d(tag, getClass().getSimpleName());
    }
}
