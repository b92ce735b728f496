/*
 * Loads the current user's info through HomeRankModel and routes on the reply code: code 1 shows
 * the user bean, code 50 clears the stored user info and opens the login screen, and any other
 * code shows the returned message. Errors, completion and subscription are ignored.
 */
package top.lanreno.zcmh.presenter;

import android.app.Activity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import top.lanreno.zcmh.app.application.App;
import top.lanreno.zcmh.app.tools.I;
import top.lanreno.zcmh.base.presenter.BasePresenter;
import top.lanreno.zcmh.contract.HomeRankContract;
import top.lanreno.zcmh.model.net.HomeRankModel;
import top.lanreno.zcmh.model.net.box.MineBoxNew;

public class HomeRankPresenter extends BasePresenter<HomeRankContract.IView> implements HomeRankContract.IPresenter {
    /**
     * Package-private and created when the presenter is constructed, before the base constructor's
     * view is used.
     */
    HomeRankModel model = new HomeRankModel();

    public HomeRankPresenter(Activity activity, HomeRankContract.IView view) {
        super(activity, view);
    }

    @Override
    public void loadData() {
        model.getUserInfo(new Observer<MineBoxNew>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(MineBoxNew mbn) {
                if (mbn.getCode() == 1) {
                    // The view receives data only when it is attached and the box carries a bean.
                    if (mView != null && mbn != null && mbn.getBean() != null) {
                        mView.showData(mbn.getBean());
                    }
                } else if (mbn.getCode() == 50) {
                    // Stored user info is cleared before the login screen opens.
                    App.getInstance().config.clearUserInfo();
                    I.toLoginActivity(mActivity);
                } else {
                    mView.showToast(mbn.getMsg());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });

    }
}
