/*
 * Loads the message list through MessageModel for the view, and reads a serialized user info
 * object from the launching Intent. getMessage passes an Observer whose onNext hands the list to
 * setMessage only for a code-1 reply with a non-null bean and list. It then toasts the reply's msg
 * for any non-null reply.
 */
package top.lanreno.zcmh.presenter;

import android.app.Activity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import top.lanreno.zcmh.app.bean.UserInfoBeanNew;
import top.lanreno.zcmh.base.presenter.BasePresenter;
import top.lanreno.zcmh.contract.MessageContract;
import top.lanreno.zcmh.model.net.MessageModel;
import top.lanreno.zcmh.model.net.box.MessageBox;

public class MessagePresenter extends BasePresenter<MessageContract.IView> implements MessageContract.IPresenter {

    private MessageModel model;

    public MessagePresenter(Activity activity, MessageContract.IView iView) {
        super(activity, iView);
        model = new MessageModel();
    }

    @Override
    public void getMessage() {
        model.getMessages(new Observer<MessageBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MessageBox box) {
                if (box != null) {
                    if (box.getCode() == 1) {
                        if (box.getBoxBean() != null && box.getBoxBean().getMessageList() != null) {
                            if (mView != null) {
                                mView.setMessage(box.getBoxBean().getMessageList());
                            }
                        }
                    }
                    if (mView != null) mView.showToast(box.getMsg());
                }
            }

            // Errors produce no toast and no view call, unlike the reply path.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public UserInfoBeanNew getUserInfo() {
        // The cast expects the "userInfo" extra to be a UserInfoBeanNew; a missing extra yields
        // null, and a Serializable of another type throws ClassCastException.
        return (UserInfoBeanNew) mActivity.getIntent().getSerializableExtra("userInfo");
    }

}
