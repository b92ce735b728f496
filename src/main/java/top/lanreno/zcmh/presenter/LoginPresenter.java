package top.lanreno.zcmh.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.JsonParser;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import top.lanreno.zcmh.app.application.App;
import top.lanreno.zcmh.app.application.Config;
import top.lanreno.zcmh.app.tools.I;
import top.lanreno.zcmh.base.presenter.BasePresenter;
import top.lanreno.zcmh.contract.LoginContract;
import top.lanreno.zcmh.model.net.LoginModel;
import top.lanreno.zcmh.model.net.box.FeedbackBox;
import top.lanreno.zcmh.model.net.box.GainMethodBox;
import top.lanreno.zcmh.model.net.box.LoginBox;
import top.lanreno.zcmh.model.net.box.LoginConfigBox;

public class LoginPresenter extends BasePresenter<LoginContract.IView> implements LoginContract.IPresenter {

    /**
     * Built once in the constructor and shared by every request method, each of which passes it a
     * fresh anonymous Observer.
     */
    private LoginModel loginModel;

    public LoginPresenter(Activity activity, LoginContract.IView iView) {
        super(activity, iView);
        // The model is created here rather than passed in, so each presenter instance owns its own
        // LoginModel.
        loginModel = new LoginModel();
    }

    @Override
    public void login(String mobile, String password) {
        // mobile and password go to the model as given; this method does no empty or format check
        // before the request.
        loginModel.login(mobile, password, new Observer<LoginBox>() {
            // The Disposable is not kept, so this presenter holds no handle to cancel the request
            // once it is started.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LoginBox box) {
                if (box != null) {
                    // Success needs code 1 and a results value whose string form is non-empty; any
                    // other code skips all state changes but still reaches the toast below.
                    if (box.getCode() == 1 && !TextUtils.isEmpty(box.getResults().toString())) {
                        // The results are turned back into a string and parsed again with Gson, so
                        // they must form a JSON object with a "token" member, e.g. {"token":"abc"}
                        // yields abc; a non-object throws IllegalStateException, and a missing key
                        // makes get return null.
                        String token = new JsonParser().parse(box.getResults().toString()).getAsJsonObject().get("token").getAsString();
                        // The login flag, mobile and token are all written before
                        // I.toMainActivityNew is called, so code that runs after that call can
                        // read them.
                        Config.setLogin(true);
                        App.getInstance().config.setMobile(mobile);
                        App.getInstance().config.setToken(token);
                        I.toMainActivityNew(mActivity);
                        finish();
                    }
                    // Runs on success too, so the server's msg is still toasted after finish();
                    // the null check skips the toast when mView is null.
                    if (mView != null) mView.showToast(box.getMsg());
                }
            }

            // A failed request (no network, server error) shows its message.
            @Override
            public void onError(Throwable e) {
                if (mView != null) mView.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void emailLogin(String email, String password, String phoneReal) {
        // phoneReal is not sent with the request; only email and password are, and phoneReal is
        // stored as the mobile value once login succeeds.
        loginModel.emailLogin(email, password, new Observer<LoginBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LoginBox box) {
                if (box != null) {
                    if (box.getCode() == 1 && !TextUtils.isEmpty(box.getResults().toString())) {
                        String token = new JsonParser().parse(box.getResults().toString()).getAsJsonObject().get("token").getAsString();
                        // The results are parsed a second time to read the boolean "isNewUser",
                        // whose value goes straight to Config.setRead, e.g. true calls
                        // setRead(true).
                        boolean isNewUser = new JsonParser().parse(box.getResults().toString()).getAsJsonObject().get("isNewUser").getAsBoolean();
                        Config.setRead(isNewUser);
                        Config.setLogin(true);
                        App.getInstance().config.setMobile(phoneReal);
                        App.getInstance().config.setToken(token);
                        I.toMainActivityNew(mActivity);
                        finish();
                    }
                    if (mView != null) mView.showToast(box.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) mView.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void emailReset(String email, String verificationCode, String passWord) {
        // The model is handed passWord before verificationCode, the reverse of this method's own
        // parameter order.
        loginModel.emailReset(email, passWord, verificationCode, new Observer<FeedbackBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(FeedbackBox box) {
                if (box != null) {
                    // Unlike the login handlers, success needs only code 1 and reads no results:
                    // stored user info is cleared, setRead(true) is set, and I.toLoginActivity is
                    // called instead of I.toMainActivityNew.
                    if (box.getCode() == 1) {
                        App.getInstance().config.clearUserInfo();
                        Config.setRead(true);
                        I.toLoginActivity(mActivity);
                        finish();
                    }
                    if (mView != null) mView.showToast(box.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) mView.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void register(String mobile, String password, String verificationCode) {
        // The verification code is only sent to the model; on success, mobile is stored and the
        // token is read just as in login.
        loginModel.register(mobile, password, verificationCode, new Observer<LoginBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LoginBox box) {
                if (box != null) {
                    if (box.getCode() == 1 && !TextUtils.isEmpty(box.getResults().toString())) {
                        String token = new JsonParser().parse(box.getResults().toString()).getAsJsonObject().get("token").getAsString();
                        Config.setLogin(true);
                        App.getInstance().config.setMobile(mobile);
                        App.getInstance().config.setToken(token);
                        I.toMainActivityNew(mActivity);
                        finish();
                    }
                    if (mView != null) mView.showToast(box.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) mView.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void emailRegister(String email, String verificationCode, String passWord) {
        loginModel.emailRegister(verificationCode, passWord, email, new Observer<LoginBox>() { // the model sends the code as "name"
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LoginBox box) {
                if (box != null) {
                    if (box.getCode() == 1 && !TextUtils.isEmpty(box.getResults().toString())) {
                        String token = new JsonParser().parse(box.getResults().toString()).getAsJsonObject().get("token").getAsString();
                        // Config.setRead is set to true here rather than read from an isNewUser
                        // field, and the email is stored through setMobile.
                        Config.setRead(true);
                        Config.setLogin(true);
                        App.getInstance().config.setMobile(email);
                        App.getInstance().config.setToken(token);
                        I.toMainActivityNew(mActivity);
                        finish();
                    }
                    if (mView != null) mView.showToast(box.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) mView.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void phoneLogin(String idToken) {
        loginModel.phoneLogin(idToken, new Observer<LoginBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LoginBox box) {
                if (box != null) {
                    if (box.getCode() == 1 && !TextUtils.isEmpty(box.getResults().toString())) {
                        String token = new JsonParser().parse(box.getResults().toString()).getAsJsonObject().get("token").getAsString();
                        Config.setLogin(true);
                        // No phone number is passed in, so the idToken itself is what setMobile
                        // stores.
                        App.getInstance().config.setMobile(idToken);
                        App.getInstance().config.setToken(token);
                        I.toMainActivityNew(mActivity);
                        finish();
                    }
                    if (mView != null) mView.showToast(box.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) mView.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loadData() {
        // Fetches the login configuration; on success, the bean's getLoginConfig value is handed
        // to showLoginConfig unchanged.
        loginModel.loginConfig(new Observer<LoginConfigBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) mView.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(LoginConfigBox response) {
                if (response != null) {
                    // Only a code-1 reply with a non-null bean reaches the view; other replies
                    // produce no toast.
                    if (response.getCode() == 1) {
                        if (response.getBean() != null) {
                            mView.showLoginConfig(response.getBean().getLoginConfig());
                        }
                    }
                }
            }
        });
    }

    @Override
    public void gainMethod(String email, int type) {
        // The type value is forwarded unchanged; this presenter attaches no meaning to it.
        loginModel.gainMethodEmail(email, type, new Observer<GainMethodBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(GainMethodBox box) {
                if (box != null) {
                    // Both branches do the same thing, so the reply's msg is toasted whatever the
                    // code, and the early return only skips it when mView is null.
                    if (box.getCode() == 1) {
                        if (mView == null) return;
                        mView.showToast(box.getMsg());
                    } else {
                        if (mView == null) return;
                        mView.showToast(box.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) mView.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void gotoLogin() {
        I.toLoginActivity(mActivity);
    }

    @Override
    public String getType() {
        // getStringExtra returns null when the launching Intent has no "type" extra.
        return mActivity.getIntent().getStringExtra("type");
    }

    @Override
    public void fbLogin(String accessToken) {
        loginModel.fbLogin(accessToken, new Observer<LoginBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LoginBox box) {
                if (box != null) {
                    if (box.getCode() == 1 && !TextUtils.isEmpty(box.getResults().toString())) {
                        String token = new JsonParser().parse(box.getResults().toString()).getAsJsonObject().get("token").getAsString();
                        boolean isNewUser = new JsonParser().parse(box.getResults().toString()).getAsJsonObject().get("isNewUser").getAsBoolean();
                        Config.setRead(isNewUser);
                        Config.setLogin(true);
                        // Unlike login, no mobile value is written; only the token, the login flag
                        // and the isNewUser-based read flag change.
                        App.getInstance().config.setToken(token);
                        I.toMainActivityNew(mActivity);
                        finish();
                    }
                    if (mView != null) mView.showToast(box.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) mView.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void googleLogin(String id, String email, String displayName) {
        // The account's id, email and display name are passed to the model. The success handling
        // is the same as fbLogin.
        loginModel.googleLogin(id, email, displayName, new Observer<LoginBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LoginBox box) {
                if (box != null) {
                    if (box.getCode() == 1 && !TextUtils.isEmpty(box.getResults().toString())) {
                        String token = new JsonParser().parse(box.getResults().toString()).getAsJsonObject().get("token").getAsString();
                        boolean isNewUser = new JsonParser().parse(box.getResults().toString()).getAsJsonObject().get("isNewUser").getAsBoolean();
                        Config.setRead(isNewUser);
                        Config.setLogin(true);
                        App.getInstance().config.setToken(token);
                        I.toMainActivityNew(mActivity);
                        finish();
                    }
                    if (mView != null) mView.showToast(box.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) mView.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void zaloLogin(String accessToken) {
        loginModel.zaloLogin(accessToken, new Observer<LoginBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LoginBox box) {
                if (box != null) {
                    if (box.getCode() == 1 && !TextUtils.isEmpty(box.getResults().toString())) {
                        String token = new JsonParser().parse(box.getResults().toString()).getAsJsonObject().get("token").getAsString();
                        // Same as fbLogin but without reading isNewUser, so Config.setRead keeps
                        // whatever value it had before.
                        Config.setLogin(true);
                        App.getInstance().config.setToken(token);
                        I.toMainActivityNew(mActivity);
                        finish();
                    }
                    if (mView != null) mView.showToast(box.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) mView.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void gotoRegister(String type) {
        // The type ("register" or "forget") tells the register screen what it is for.
        I.toRegisterActivity(mActivity, type);
    }

}
