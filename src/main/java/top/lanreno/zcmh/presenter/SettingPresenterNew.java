package top.lanreno.zcmh.presenter;

import android.app.Activity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import top.lanreno.zcmh.app.application.App;
import top.lanreno.zcmh.app.tools.I;
import top.lanreno.zcmh.base.presenter.BasePresenter;
import top.lanreno.zcmh.contract.SettingContractNew;
import top.lanreno.zcmh.model.net.MineModel;
import top.lanreno.zcmh.model.net.SettingModel;
import top.lanreno.zcmh.model.net.box.MineBoxNew;
import top.lanreno.zcmh.model.net.box.SettingBox;

/**
 * Presenter of the profile editor: loads the user's info and stores each edited field (type -1:
 * the avatar picture).
 */
public class SettingPresenterNew extends BasePresenter<SettingContractNew.IView> implements SettingContractNew.IPresenter {

    private final MineModel mineModel = new MineModel();
    private final SettingModel settingModel = new SettingModel();

    public SettingPresenterNew(Activity activity, SettingContractNew.IView view) {
        super(activity, view);
    }

    @Override
    public void loadData() {
        mineModel.getUserInfo(new Observer<MineBoxNew>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MineBoxNew box) {
                // Code 50 means the session is gone: the saved user is cleared and the login
                // screen opens.
                if (box.getCode() == 1) {
                    mView.showData(box.getBean());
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
     * @param value    the new text of the field
     * @param type     the field (0 name ... 7 intro; -1 the avatar)
     * @param open     the public flag of phone, email and facebook (else -1)
     * @param headImg  the picked avatar file (type -1), else null
     */
    @Override
    public void uploadImageorName(final String value, final int type, final int open, String headImg) {
        // value, type and open are final because the observer reads them when the reply arrives.
        settingModel.updateImgorName(value, type, open, headImg, new Observer<SettingBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SettingBox box) {
                if (box.getCode() == 1) {
                    if (type == -1) {
                        // The new avatar's address comes with the user's info.
                        loadData();
                    } else {
                        // Other fields show the sent value, so the view changes only after the
                        // server accepts it.
                        mView.setName(value, type, open);
                    }
                } else if (box.getCode() == 50) {
                    App.getInstance().config.clearUserInfo();
                    I.toLoginActivity(mActivity);
                } else {
                    // Any other code shows the server's message and leaves the view unchanged.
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
