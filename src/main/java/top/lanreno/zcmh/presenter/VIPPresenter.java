/*
 * Drives the VIP screen through MoneyModel with three separate requests: the VIP info, an exchange
 * of a product for points, and the report of a store purchase token. Each observer treats code 1
 * as success and code 50 by clearing the stored user info and opening the login screen. Network
 * errors show the exception message as a toast. The two purchase calls toast the server's message
 * before checking the code, so the user sees it on success and failure alike.
 */
package top.lanreno.zcmh.presenter;

import android.app.Activity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import top.lanreno.zcmh.app.application.App;
import top.lanreno.zcmh.app.tools.I;
import top.lanreno.zcmh.base.presenter.BasePresenter;
import top.lanreno.zcmh.contract.VIPContract;
import top.lanreno.zcmh.model.net.MoneyModel;
import top.lanreno.zcmh.model.net.box.PaySuccessBox;
import top.lanreno.zcmh.model.net.box.VIPBox;

/**
 * Presenter of the VIP page: loads it, exchanges VIP for points, and reports a Play purchase to
 * the server for checking.
 */
public class VIPPresenter extends BasePresenter<VIPContract.IView> implements VIPContract.IPresenter {

    private final MoneyModel mModel = new MoneyModel();

    public VIPPresenter(Activity activity, VIPContract.IView view) {
        super(activity, view);
    }

    /**
     * The server checks the purchase token; only then is the user VIP.
     */
    @Override
    public void paySuccess(String packageName, String productId, String token) {
        // On code 1, refreshViewVip redraws the VIP state. Codes other than 1 and 50 leave the
        // view as it is after the toast.
        mModel.paySuccess(packageName, productId, token, new Observer<PaySuccessBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PaySuccessBox box) {
                mView.showToast(box.getMsg());
                if (box.getCode() == 1) {
                    mView.refreshViewVip();
                } else if (box.getCode() == 50) {
                    App.getInstance().config.clearUserInfo();
                    I.toLoginActivity(mActivity);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed verifying request only shows a toast; nothing here sends the token
                // again.
                mView.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loadDate() {
        // showView is called only when the info bean is present, so a code 1 answer without it
        // falls to the toast branch.
        mModel.getVipInfo(new Observer<VIPBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(VIPBox box) {
                if (box.getCode() == 1 && box.getVipBean() != null) {
                    mView.showView(box.getVipBean());
                } else if (box.getCode() == 50) {
                    App.getInstance().config.clearUserInfo();
                    I.toLoginActivity(mActivity);
                } else {
                    mView.showToast(box.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Exchanges the item for points; the server checks and lowers the balance.
     */
    @Override
    public void buyVip(int productId) {
        // Success here calls refreshView, not the refreshViewVip used after a store purchase.
        mModel.buyVip(productId, new Observer<PaySuccessBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PaySuccessBox box) {
                mView.showToast(box.getMsg());
                if (box.getCode() == 1) {
                    mView.refreshView();
                } else if (box.getCode() == 50) {
                    App.getInstance().config.clearUserInfo();
                    I.toLoginActivity(mActivity);
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
