/*
 * Fetches a category listing through CateModel and routes the response to the view. An unfiltered
 * result goes to one display method, and a result filtered by sort id or tag goes to another. A
 * response code of 50 instead clears the stored user and opens the login screen. The view
 * reference is null-checked before each call.
 */
package top.lanreno.zcmh.presenter;

import android.app.Activity;
import android.text.TextUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import top.lanreno.zcmh.app.application.App;
import top.lanreno.zcmh.app.tools.I;
import top.lanreno.zcmh.base.presenter.BasePresenter;
import top.lanreno.zcmh.contract.CateContract;
import top.lanreno.zcmh.model.net.CateModel;
import top.lanreno.zcmh.model.net.box.CateBoxNew;

public class CatePresenter extends BasePresenter<CateContract.IView>
        implements CateContract.IPresenter{

    private CateModel model;

    public CatePresenter(Activity mActivity,CateContract.IView mIView){
        super(mActivity,mIView);
        model = new CateModel();
    }

    @Override
    public void loadData(final boolean isFirst,final String sortId,final String tag,final int page,int pageSize){
        // isFirst is passed through unchanged so the view can tell a first load from a later page,
        // while page and pageSize go straight to the model.
        model.getCate(sortId,tag,page, pageSize, new Observer<CateBoxNew>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CateBoxNew value) {
                if(value != null) {
                    if (value.getCode() == 1 && value.getBean() != null) {
                        // TextUtils.isEmpty treats null and empty alike, so the untagged display
                        // runs only when neither filter is set; either filter alone selects the
                        // tag branch.
                        if(TextUtils.isEmpty(sortId) && TextUtils.isEmpty(tag)) {
                            if(mView != null) mView.showDataNew(isFirst,value.getBean().getCategory(),sortId,tag);
                        } else {
                            if(mView != null) mView.showDataTagNew(isFirst,sortId,tag,value.getBean().getCategory());
                        }
                    }else if(value.getCode() == 50){
                        // session expired: clear the stored user and ask for a new login
                        App.getInstance().config.clearUserInfo();
                        I.toLoginActivity(mActivity);
                    }
                    // Runs for every non-null response whatever its code, so success, session
                    // expiry and other failures all show the server message as a toast.
                    if(mView != null) mView.showToast(value.getMsg());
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
