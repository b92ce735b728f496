/*
 * Fetches the recommendations index through TuijianModel and hands the result to the view. A
 * server code of 1 calls showData with the index bean; any other code shows the server's message
 * as a toast. A network error shows the exception message as a toast.
 */
package top.lanreno.zcmh.presenter;

import android.app.Activity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import top.lanreno.zcmh.base.presenter.BasePresenter;
import top.lanreno.zcmh.contract.TuijianContract;
import top.lanreno.zcmh.model.net.TuijianModel;
import top.lanreno.zcmh.model.net.box.TuijianIndexBox;

/**
 * Presenter of the recommendations page: loads its banners and tag modules.
 */
public class TuijianPresenter extends BasePresenter<TuijianContract.IView> implements TuijianContract.IPresenter {

    private final TuijianModel mModel = new TuijianModel();

    public TuijianPresenter(Activity activity, TuijianContract.IView view) {
        super(activity, view);
    }

    @Override
    public void loadData() {
        mModel.getData(new Observer<TuijianIndexBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TuijianIndexBox box) {
                // Code 1 is success. Every other code, 50 included, only shows the server's
                // message; unlike the other presenters, nothing here clears the user info or opens
                // login.
                if (box.getCode() == 1) {
                    mView.showData(box.getTuijianIndexBean());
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
}
