/*
 * Fetches a user's home-page data and hands it to the view. The caller reads the target id with
 * getUserId, which takes it from the "userId" extra of the launching Intent, and passes it to
 * loadData. loadData requests the data from PersionHomeModel and calls showData with the result
 * bean only for a non-null box with code 1.
 */
package top.lanreno.zcmh.presenter;

import android.app.Activity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import top.lanreno.zcmh.base.presenter.BasePresenter;
import top.lanreno.zcmh.contract.PersionHomeContract;
import top.lanreno.zcmh.model.net.PersionHomeModel;
import top.lanreno.zcmh.model.net.box.PersionHomeBox;

public class PersionHomePresenter extends BasePresenter<PersionHomeContract.IView> implements PersionHomeContract.IPresenter {

    /**
     * Initialised at its declaration, so it exists before the constructor body runs and before any
     * loadData call.
     */
    PersionHomeModel model = new PersionHomeModel();

    public PersionHomePresenter(Activity mActivity, PersionHomeContract.IView mView) {
        super(mActivity, mView);
    }

    @Override
    public String getUserId() {
        // Returns null when the extra is absent; loadData forwards whatever id it is given.
        return mActivity.getIntent().getStringExtra("userId");
    }

    @Override
    public void loadData(String userId) {
        model.getUserHome(userId, new Observer<PersionHomeBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PersionHomeBox persionHomeBox) {
                if (persionHomeBox!=null) {
                    if (persionHomeBox.getCode() ==1) {
                        mView.showData(persionHomeBox.getResultBean());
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
