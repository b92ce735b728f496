/*
 * Loads the current user's rights data through MyrightModel and shows it. loadData issues one
 * request, and its observer passes the MyRightBean to showData only when the box is non-null with
 * code 1. Every other outcome, including an error, leaves the view unchanged.
 */
package top.lanreno.zcmh.presenter;

import android.app.Activity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import top.lanreno.zcmh.base.presenter.BasePresenter;
import top.lanreno.zcmh.contract.MyRightContract;
import top.lanreno.zcmh.model.net.MyrightModel;
import top.lanreno.zcmh.model.net.box.MyRightBox;

public class MyRightPresenter extends BasePresenter<MyRightContract.IView> implements MyRightContract.IPresenter {

    /**
     * Created in the constructor and used only by loadData.
     */
    private MyrightModel myrightModel;

    public MyRightPresenter(Activity mActivity, MyRightContract.IView mView) {
        super(mActivity, mView);
        myrightModel = new MyrightModel();
    }

    @Override
    public void loadData() {
        myrightModel.loadData(new Observer<MyRightBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MyRightBox myRightBox) {
                if (myRightBox!=null) {
                    if (myRightBox.getCode() ==1) {
                        // mView is called here without a null check.
                        mView.showData(myRightBox.getMyRightBean());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
