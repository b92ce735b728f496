/*
 * Requests one page of the points-spent list through UseModel and hands it to the view's setList,
 * with the refresh flag and a next-page marker. Code 50 clears the stored user info and opens the
 * login screen. Every other failure, and any network error, calls setList with a null list and an
 * empty marker, so the view still gets an answer for the page it asked for.
 */
package top.lanreno.zcmh.presenter;

import android.app.Activity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import top.lanreno.zcmh.app.application.App;
import top.lanreno.zcmh.app.tools.I;
import top.lanreno.zcmh.base.presenter.BasePresenter;
import top.lanreno.zcmh.contract.UseContract;
import top.lanreno.zcmh.model.net.UseModel;
import top.lanreno.zcmh.model.net.box.UseBox;

/**
 * Presenter of the paged list of points spent.
 */
public class UsePresenter extends BasePresenter<UseContract.IView> implements UseContract.IPresenter {

    private final UseModel mModel = new UseModel();

    public UsePresenter(Activity activity, UseContract.IView view) {
        super(activity, view);
    }

    @Override
    public void getCommentList(final boolean isRefresh, int page, final int pageSize) {
        mModel.getUseList(page, pageSize, new Observer<UseBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UseBox box) {
                // The list is checked before use, so a code 1 answer without a result or list
                // falls to the empty branch instead of failing.
                if (box.getCode() == 1 && box.getResultBean() != null && box.getResultBean().getList() != null) {
                    // A full page means there may be a next one.
                    String nextFlag = box.getResultBean().getList().size() >= pageSize ? "next" : "";
                    mView.setList(isRefresh, box.getResultBean().getList(), nextFlag);
                } else if (box.getCode() == 50) {
                    App.getInstance().config.clearUserInfo();
                    I.toLoginActivity(mActivity);
                } else {
                    mView.setList(isRefresh, null, "");
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.setList(isRefresh, null, "");
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
