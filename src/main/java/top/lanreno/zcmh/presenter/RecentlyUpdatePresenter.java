/*
 * Asks the recently-updated model for data on each loadData call and passes the activity bean from
 * the reply to the view. The model delivers results to the anonymous Observer, and only onNext
 * acts. A null reply is skipped, and errors or completion leave the view untouched.
 */
package top.lanreno.zcmh.presenter;

import android.app.Activity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import top.lanreno.zcmh.base.presenter.BasePresenter;
import top.lanreno.zcmh.contract.RecentlyUpdateContract;
import top.lanreno.zcmh.model.net.RecentlyUpdateModel;
import top.lanreno.zcmh.model.net.box.RecentlyUpdateBox;

public class RecentlyUpdatePresenter extends BasePresenter<RecentlyUpdateContract.IView> implements RecentlyUpdateContract.IPresenter {

    /**
     * Created with the presenter and reused by every loadData call.
     */
    RecentlyUpdateModel recentlyUpdateModel = new RecentlyUpdateModel();

    public RecentlyUpdatePresenter(Activity mActivity, RecentlyUpdateContract.IView view) {
        super(mActivity, view);
    }

    @Override
    public void loadData() {

        recentlyUpdateModel.getData(new Observer<RecentlyUpdateBox>() {
            @Override
            public void onSubscribe(Disposable d) {}

            @Override
            public void onNext(RecentlyUpdateBox bean) {
                if (bean != null) {
                    mView.showData(bean.getRecentlyUpdateActivityBean());
                }
            }

            @Override
            public void onError(Throwable e) {}

            @Override
            public void onComplete() {}
        });
    }
}
