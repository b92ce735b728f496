/*
 * Binds a MainContract view and activity through BasePresenter and builds a LoginModel into
 * loginModel; no methods beyond the constructor are declared.
 */
package top.lanreno.zcmh.presenter;

import android.app.Activity;

import top.lanreno.zcmh.base.presenter.BasePresenter;
import top.lanreno.zcmh.contract.MainContract;
import top.lanreno.zcmh.model.net.LoginModel;

public class MainPresenter extends BasePresenter<MainContract.IView> implements MainContract.IPresenter {


    private LoginModel loginModel;

    public MainPresenter(Activity activity, MainContract.IView iView) {
        super(activity, iView);
        loginModel = new LoginModel();
    }


}
