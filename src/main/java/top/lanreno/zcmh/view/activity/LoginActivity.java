/*
 * Runs the login screen: password login, SMS phone verification through Firebase, and Google and
 * Facebook sign-in, each ending in a call on the LoginContract presenter. Most values pass through
 * Helper.Encrypt with the aeskey string before that call. initView sets up the third-party clients
 * and callbacks, and clicks bound in LoginActivity_ViewBinding reach the handler methods. For
 * phone login, btn_gain starts verification, onCodeSent stores verificationId and resendToken,
 * login_phone pairs the typed code with verificationId, and signInWithCredential then calls
 * phoneLogin. The agreementChecked flag gates the Google, Facebook and password logins, and
 * showLoginConfig reveals whichever login options the presenter reports.
 */
package top.lanreno.zcmh.view.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comic.myapp.R;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lib.common.base.tools.ToastUtils;

import org.json.JSONObject;

import top.lanreno.zcmh.app.tools.I;
import top.lanreno.zcmh.base.activity.BaseActivity;
import top.lanreno.zcmh.contract.LoginContract;
import top.lanreno.zcmh.model.net.utils.DisplayUtil;
import top.lanreno.zcmh.model.net.utils.Helper;
import top.lanreno.zcmh.presenter.LoginPresenter;

/**
 * Implements LoginContract.IView so the presenter can call back into it; mPresenter is inherited
 * from BaseActivity and is assigned in initPresenter.
 */
public class LoginActivity extends BaseActivity<LoginContract.IPresenter> implements LoginContract.IView {

    // Request code for the Google sign-in activity result
    public static int RC_GOOGLE_SIGN_IN = 20000;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.img_see)
    ImageView img_see;
    @BindView(R.id.tv_register)
    TextView tv_register;
    @BindView(R.id.tv_forget)
    TextView tv_forget;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.ll_forget)
    LinearLayout ll_forget;
    @BindView(R.id.img_btn_back)
    ImageButton img_btn_back;

    @BindView(R.id.rl_phone)
    RelativeLayout rl_phone;
    @BindView(R.id.fieldPhoneNumber)
    EditText mPhoneNumberField;
    @BindView(R.id.btn_gain)
    Button btn_gain;
    @BindView(R.id.fieldVerificationCode)
    EditText mVerificationField;

    @BindView(R.id.ll_email)
    LinearLayout ll_email;
    @BindView(R.id.img_check)
    ImageView img_check;
    @BindView(R.id.tv_tongyi)
    TextView tv_tongyi;
    @BindView(R.id.ll_google)
    LinearLayout ll_google;
    @BindView(R.id.ll_facebook)
    LinearLayout ll_facebook;

    @BindView(R.id.login_button)
    ImageButton login_button;
    @BindView(R.id.login_button_google)
    ImageButton login_button_google;

    @BindView(R.id.fl_0)
    FrameLayout fl_0;

    /**
     * Starts true, so the agreement counts as accepted until img_check is tapped; checkAgreement
     * and validateLoginInput both read it.
     */
    private boolean agreementChecked = true;

    /**
     * Created with the activity; it receives the results forwarded from onActivityResult and
     * dispatches them to the Facebook callback registered in initView.
     */
    CallbackManager callbackManager = CallbackManager.Factory.create();

    GoogleSignInClient googleSignInClient;

    // Firebase instance variables
    FirebaseAuth firebaseAuth;
    private boolean codeSending;

    /**
     * Stays null until onCodeSent runs, and login_phone refuses to sign in while it is null.
     */
    private String verificationId;
    /**
     * Holds the token from the latest onCodeSent; the resend branch of btn_gain passes it back to
     * Firebase.
     */
    private PhoneAuthProvider.ForceResendingToken resendToken;

    // Verification callbacks
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks verificationCallbacks;
    /**
     * Counts down 60 seconds in 1-second ticks while btn_gain is disabled. Integer division sets
     * the label, so 45,999 ms remaining shows "45s". onFinish restores the dapatkan label, which
     * btn_gain's click handler compares against.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            btn_gain.setText((millisUntilFinished / 1000) + "s");
            btn_gain.setEnabled(false);
        }

        @Override
        public void onFinish() {
            btn_gain.setText(getString(R.string.dapatkan));
            btn_gain.setEnabled(true);
        }
    };

    @Override
    protected void initPresenter() {
        // Gives the presenter both the activity and this view, so presenter results come back
        // through the IView methods below.
        mPresenter = new LoginPresenter(activity, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        super.initView();

        // The cast needs fl_0's parent to be a LinearLayout, otherwise it throws
        // ClassCastException. Setting the top margin to the status bar height moves fl_0 below the
        // status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fl_0.getLayoutParams();
        layoutParams.topMargin = DisplayUtil.getStatusBarHeight(activity);
        fl_0.setLayoutParams(layoutParams);

        // The entities &#060; and &#062; render as < and >, so the yonghuxiyi text appears bold
        // and coloured inside doubled angle brackets after the tongyi text.
        tv_tongyi.setText(Html.fromHtml(getString(R.string.tongyi) +
                "<font color='#ff6f75'><b>&#060;&#060;" +
                getString(R.string.yonghuxiyi) + "&#062;&#062;</b></font>"
        ));

        // On success the token string goes through Helper.Encrypt and then to presenter.fbLogin.
        // If that throws, the stack trace is printed and the presenter is not called. A cancel is
        // silent, and an error is shown as a toast.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                try {
                    mPresenter.fbLogin(Helper.Encrypt(result.getAccessToken().getToken(), activity.getString(R.string.aeskey)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {

                    }
                });
                request.executeAsync();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {
                ToastUtils.show(error.toString());
            }
        });

        // Adds requestEmail to DEFAULT_SIGN_IN so the returned account carries the email that
        // handleGoogleSignInResult sends on.
        GoogleSignInOptions.Builder gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        gso.requestEmail();
        googleSignInClient = GoogleSignIn.getClient(this, gso.build());


        btn_gain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the label equals dapatkan, the number is validated and a fresh send is
                // made. Any other label resends with resendToken and skips validation. Both
                // branches prefix the quhao string to the typed number, and the countdown starts
                // after either one.
                if (btn_gain.getText().toString().equals(getString(R.string.dapatkan))) {
                    if (!validatePhoneNumber()) {
                        return;
                    }
                    sendVerificationCode(getString(R.string.quhao) + mPhoneNumberField.getText().toString());
                } else {
                    resendVerificationCode(getString(R.string.quhao) + mPhoneNumberField.getText().toString(), resendToken);
                }
                countDownTimer.start();
            }
        });
        mPhoneNumberField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // btn_gain is visible only while the field holds at least one character, and an
                // emptied field hides it again.
                btn_gain.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        firebaseAuth = FirebaseAuth.getInstance();
        // Makes Firebase use the app's current locale for the verification SMS.
        firebaseAuth.useAppLanguage();
        verificationCallbacks =
                new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

                    // Firebase can finish verification without a typed code, and the credential
                    // then goes straight to signInWithCredential.
                    @Override
                    public void onVerificationCompleted(PhoneAuthCredential credential) {
                        codeSending = false;
                        signInWithCredential(credential);
                    }

                    @Override
                    public void onVerificationFailed(FirebaseException e) {
                        codeSending = false;
                        // Only these two exception types produce feedback; any other failure only
                        // clears codeSending.
                        if (e instanceof FirebaseAuthInvalidCredentialsException) {
                            // Invalid request
                            mPhoneNumberField.setError(getString(R.string.validate));
                        } else if (e instanceof FirebaseTooManyRequestsException) {
                            // The SMS quota for the project has been exceeded
                            Snackbar.make(findViewById(android.R.id.content), "Quota exceeded.",
                                    Snackbar.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
                        // Save verification ID and resending token so we can use them later
                        LoginActivity.this.verificationId = verificationId;
                        resendToken = token;
                    }
                };
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void sendVerificationCode(String phoneNumber) {
        // The 60-second timeout matches the 60000 ms countdown, and passing this activity ties the
        // callbacks to its lifecycle.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(phoneNumber, 60,
                TimeUnit.SECONDS, this, verificationCallbacks);
    }

    private void resendVerificationCode(String phoneNumber, PhoneAuthProvider.ForceResendingToken token) {
        // Same as sendVerificationCode, but it also passes the token from the last onCodeSent so
        // Firebase sends a new code.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(phoneNumber, 60,
                TimeUnit.SECONDS, this, verificationCallbacks, token);
    }

    private void signInWithVerificationCode(String verificationId, String code) {
        // Combines the stored id with the typed code; a wrong code shows up later as a failed task
        // in signInWithCredential.
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
        signInWithCredential(credential);
    }

    private void signInWithCredential(PhoneAuthCredential credential) {
        // On success, phoneLogin gets the raw field text without the quhao prefix that was sent to
        // Firebase; a failed task shows no message.
        firebaseAuth.signInWithCredential(credential).addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    // Sign in success
                    task.getResult().getUser();
                    mPresenter.phoneLogin(mPhoneNumberField.getText().toString());
                } else {
                    // Sign in failed
                    if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                        // The verification code entered was invalid
                    }
                }
            }
        });
    }

    private boolean validatePhoneNumber() {
        // Checks only that the field is non-empty; a badly formatted number is reported by
        // Firebase through onVerificationFailed.
        if (TextUtils.isEmpty(mPhoneNumberField.getText().toString())) {
            mPhoneNumberField.setError(getString(R.string.validate));
            return false;
        }
        return true;
    }

    @OnClick({R.id.img_btn_back})
    void back() {
        mPresenter.finish();
    }

    void gotoForget() {
        mPresenter.finish();
    }

    @OnClick({R.id.ll_forget})
    public void gotoRegisterf() {
        // Uses the same presenter route as tv_register, but with "forget" instead of "register".
        mPresenter.gotoRegister("forget");
    }

    @OnClick({R.id.img_see})
    public void see() {
        // Only the exact visible-password type counts as shown; any other input type is treated as
        // hidden, so the tap reveals the text. The transformation method does the masking, and the
        // icon is swapped to match.
        if (InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD == et_password.getInputType()) {
            et_password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
            et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
            img_see.setImageResource(R.mipmap.seenot1);
        } else {
            et_password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            img_see.setImageResource(R.mipmap.see);
        }
        // Setting the input type can move the cursor, so the selection is placed back at the end
        // of the text.
        et_password.setSelection(et_password.getText().toString().length());
    }

    @OnClick({R.id.tv_register})
    public void gotoRegister() {
        mPresenter.gotoRegister("register");
    }

    @OnClick({R.id.img_check})
    public void check() {
        // Flips the flag and the icon together so the image always matches agreementChecked.
        if (agreementChecked) {
            agreementChecked = false;
            img_check.setImageResource(R.mipmap.uncheck);
        } else {
            agreementChecked = true;
            img_check.setImageResource(R.mipmap.check);
        }
    }

    @OnClick({R.id.btn_login})
    public void login() {
        // Helper.isFastClick drops rapid repeats. The trimmed phone and password each go through
        // Helper.Encrypt, and the trimmed phone is also passed in plain form as the third
        // argument. An exception is printed, and no login happens.
        if (!Helper.isFastClick()) {
            String phone = et_phone.getText().toString().trim();
            String password = et_password.getText().toString().trim();
            if (validateLoginInput()) {
                try {
                    mPresenter.emailLogin(Helper.Encrypt(phone, getString(R.string.aeskey)), Helper.Encrypt(password, getString(R.string.aeskey)), phone);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @OnClick({R.id.btn_login_phone})
    public void login_phone() {
        // Checks run in this order: fast click, phone not empty, code not empty, verificationId
        // present. The first failure marks its field and stops.
        if (!Helper.isFastClick()) {
            if (!validatePhoneNumber()) {
                return;
            }
            String code = mVerificationField.getText().toString();
            if (TextUtils.isEmpty(code)) {
                mVerificationField.setError(getString(R.string.empty_word));
                return;
            }
            if (verificationId == null) {
                // The code field shows the dapatkan text as its error when no code has been sent
                // in this activity yet.
                mVerificationField.setError(getString(R.string.dapatkan));
                return;
            }
            signInWithVerificationCode(verificationId, code);
        }
    }

    @OnClick({R.id.ll_google})
    public void googleLogin() {
        // The Google result returns through onActivityResult under RC_GOOGLE_SIGN_IN.
        if (checkAgreement())
            startActivityForResult(googleSignInClient.getSignInIntent(), RC_GOOGLE_SIGN_IN);
    }

    @OnClick({R.id.ll_facebook})
    public void facebookLogin() {
        // Requests only public_profile; the outcome reaches the initView callback through
        // callbackManager.
        if (checkAgreement())
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile"));
    }

    @OnClick({R.id.ll_zalo})
    public void zaloLogin() {
        if (checkAgreement()) {

        }
    }

    @OnClick({R.id.tv_tongyi})
    public void yonghuxieyi() {
        I.toBrowser(activity, getString(R.string.prourl));
    }

    public boolean checkAgreement() {
        // Returns true with no side effect when accepted; otherwise it shows the yonghuxieyitips
        // toast and returns false.
        if (agreementChecked) return true;
        ToastUtils.show(activity.getString(R.string.yonghuxieyitips));
        return false;
    }

    private void handleGoogleSignInResult(Task<GoogleSignInAccount> completedTask) {
        GoogleSignInAccount result;
        try {
            // getResult with ApiException.class rethrows a failed sign-in as ApiException, which
            // the catch below handles.
            result = completedTask.getResult(ApiException.class);
        } catch (ApiException e) {
            // Sign-in failed; nothing is reported
            return;
        }
        try {
            // The id, email and display name each go through Helper.Encrypt before googleLogin;
            // any exception is printed and the presenter is not called.
            mPresenter.googleLogin(Helper.Encrypt(result.getId(), getString(R.string.aeskey)),
                    Helper.Encrypt(result.getEmail(), getString(R.string.aeskey)),
                    Helper.Encrypt(result.getDisplayName(), getString(R.string.aeskey)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean validateLoginInput() {
        // Checks run in order: phone, password, then agreement. Only the first failure shows a
        // toast, so each attempt shows at most one message.
        if (TextUtils.isEmpty(et_phone.getText().toString())) {
            ToastUtils.show(activity.getString(R.string.phonenumber_hint));
            return false;
        }
        if (TextUtils.isEmpty(et_password.getText().toString())) {
            ToastUtils.show(activity.getString(R.string.password_hint));
            return false;
        }
        if (!agreementChecked) {
            ToastUtils.show(activity.getString(R.string.yonghuxieyitips));
            return false;
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to callbackManager so the Facebook callback can fire, and only
        // RC_GOOGLE_SIGN_IN is parsed as a Google result.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_GOOGLE_SIGN_IN) {
            final Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleGoogleSignInResult(task);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the presenter reloads whenever the screen
        // returns.
        mPresenter.loadData();
    }

    @Override
    public void showLoginConfig(List<String> data) {
        // A null list changes nothing. Codes only set views VISIBLE and never hide them, so
        // options shown by an earlier call stay shown. "1" and "4" have no effect, and duplicates
        // are harmless. For example, ["2","5"] shows ll_facebook, ll_email and tv_register.
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                if ("1".equals(data.get(i))) {
                } else if ("2".equals(data.get(i))) {
                    ll_facebook.setVisibility(View.VISIBLE);
                } else if ("3".equals(data.get(i))) {
                    ll_google.setVisibility(View.VISIBLE);
                } else if ("4".equals(data.get(i))) {
                } else if ("5".equals(data.get(i))) {
                    ll_email.setVisibility(View.VISIBLE);
                } else if ("6".equals(data.get(i))) {
                    rl_phone.setVisibility(View.VISIBLE);
                }
            }

            // tv_register is the only view hidden here: it is shown exactly when "5" is present.
            tv_register.setVisibility(data.contains("5") ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * This and the following IView callbacks have empty bodies, so presenter calls to them leave
     * the screen unchanged.
     */
    @Override
    public void startC() {
    }

    @Override
    public void loginsee() {
    }

    @Override
    public void registersee() {
    }

    @Override
    public void fbLoginsee() {
    }
}
