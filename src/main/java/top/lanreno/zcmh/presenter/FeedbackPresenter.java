/*
 * Fetches the contact line for the feedback screen and sends feedback through FeedBackModel,
 * reporting the results to the view. A failed contact request shows nothing, while a failed send
 * shows the error's message.
 */
package top.lanreno.zcmh.presenter;

import android.app.Activity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import top.lanreno.zcmh.app.application.App;
import top.lanreno.zcmh.app.tools.I;
import top.lanreno.zcmh.base.presenter.BasePresenter;
import top.lanreno.zcmh.contract.FeedbackContract;
import top.lanreno.zcmh.model.net.FeedBackModel;
import top.lanreno.zcmh.model.net.box.AboutusBox;
import top.lanreno.zcmh.model.net.box.FeedbackBox;

/**
 * Presenter of the feedback screen: shows the contact line and sends the feedback.
 */
public class FeedbackPresenter extends BasePresenter<FeedbackContract.IView> implements FeedbackContract.IPresenter {

    private final FeedBackModel mModel = new FeedBackModel();

    public FeedbackPresenter(Activity activity, FeedbackContract.IView view) {
        super(activity, view);
    }

    @Override
    public void getHotLine() {
        mModel.getHotLine(new Observer<AboutusBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AboutusBox box) {
                // The hotline is shown only on code 1 with results; other replies and errors leave
                // the view as it was.
                if (box.getCode() == 1 && box.getResults() != null) {
                    mView.setHotline(box.getResults().getHotline());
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

    /**
     * Sends the feedback text with the contact (phone or email) and the pictures' paths.
     */
    @Override
    public void submit(String phone, String content, String[] images) {
        // The model takes the content before the contact, the reverse of this method's parameter
        // order.
        mModel.submit(content, phone, images, new Observer<FeedbackBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(FeedbackBox box) {
                // The server's message is shown for every reply, success included; only code 1
                // clears the form, and code 50 also logs the user out.
                mView.showToast(box.getMsg());
                if (box.getCode() == 1) {
                    mView.clearView();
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
