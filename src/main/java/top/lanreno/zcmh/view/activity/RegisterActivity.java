/*
 * Collects an email, a mailed code and a password, and sends them to a LoginPresenter, which also
 * supplies the mode through getType. The get-code button asks the presenter to mail a code and
 * then locks itself through countDownTimer. The submit button checks the input with validateInput
 * and calls emailRegister or emailReset, depending on the mode. The agreement checkbox lives in
 * agreementChecked and only gates the register mode. The LoginContract.IView callbacks are left
 * empty here.
 */
package top.lanreno.zcmh.view.activity;

import android.os.CountDownTimer;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comic.myapp.R;

import java.util.List;

import lib.common.base.tools.ToastUtils;

import top.lanreno.zcmh.app.tools.I;
import top.lanreno.zcmh.base.activity.BaseActivity;
import top.lanreno.zcmh.contract.LoginContract;
import top.lanreno.zcmh.model.net.utils.DisplayUtil;
import top.lanreno.zcmh.model.net.utils.Helper;
import top.lanreno.zcmh.presenter.LoginPresenter;

/**
 * Email account screen in one of three modes, from the "type" extra: "register" makes a new
 * account, "forget" and "change" set a new password. Each asks for the email, the code mailed to
 * it and the password.
 */
public class RegisterActivity extends BaseActivity<LoginContract.IPresenter> implements LoginContract.IView {

    public static final String TYPE_REGISTER = "register";
    public static final String TYPE_CHANGE = "change";

    /** The email code's use as the server takes it: 1 to register, 2 to reset the password. */
    private static final int USE_REGISTER = 1;
    private static final int USE_RESET = 2;

    @BindView(R.id.img_btn_back)
    ImageButton img_btn_back;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_ver)
    EditText et_ver;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.btn_gain)
    Button btn_gain;
    @BindView(R.id.img_see)
    ImageView img_see;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_register)
    Button btn_register;
    @BindView(R.id.fl_0)
    FrameLayout fl_0;
    @BindView(R.id.img_1)
    ImageView img_1;
    @BindView(R.id.img_2)
    ImageView img_2;
    @BindView(R.id.img_check)
    ImageView img_check;
    @BindView(R.id.tv_tongyi)
    TextView tv_tongyi;
    @BindView(R.id.ll_register)
    LinearLayout ll_register;

    /**
     * Starts true, so registering passes the agreement check until the user unticks the box.
     */
    private boolean agreementChecked = true;

    // Locks the get-code button for 60 s after a code is asked for
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Example: with 42,500 ms left the button shows "42s", because integer division drops
            // the fraction. Disabling it on every tick keeps it off for the whole run.
            btn_gain.setText((millisUntilFinished / 1000) + "s");
            btn_gain.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // Runs only when the 60 s run out; the cancel in onDestroy does not reach it.
            btn_gain.setText(getString(R.string.dapatkan));
            btn_gain.setEnabled(true);
        }
    };

    @Override
    protected void initPresenter() {
        mPresenter = new LoginPresenter(activity, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        super.initView();

        // Same status-bar top margin as the other screens; the cast expects fl_0 to sit in a
        // LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fl_0.getLayoutParams();
        layoutParams.topMargin = DisplayUtil.getStatusBarHeight(activity);
        fl_0.setLayoutParams(layoutParams);

        // The agreement's name is appended in bold, in the colour #ff6f75 and between bracket
        // entities, so it stands out after the lead-in text; tapping this view opens the agreement
        // page.
        tv_tongyi.setText(Html.fromHtml(getString(R.string.tongyi) +
                "<font color='#ff6f75'><b>&#060;&#060;" +
                getString(R.string.yonghuxiyi) + "&#062;&#062;</b></font>"
        ));

        // Title and button follow the mode; the agreement row is only for a new account.
        if (isRegister()) {
            tv_title.setText(getString(R.string.register_title));
            btn_register.setText(getString(R.string.register_btn));
            ll_register.setVisibility(View.VISIBLE);
        } else {
            // Any type other than register lands here. "change" picks the change title, and
            // "forget" or any other value picks the forget title.
            tv_title.setText(getString(TYPE_CHANGE.equals(mPresenter.getType()) ? R.string.change_title : R.string.forget_title));
            btn_register.setText(getString(R.string.reset_btn));
            ll_register.setVisibility(View.GONE);
        }
    }

    private boolean isRegister() {
        // The mode is read from the presenter on each call, so the screen keeps no mode of its
        // own; a null type counts as not register.
        return TYPE_REGISTER.equals(mPresenter.getType());
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks that would otherwise update the button after the screen is
        // destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.img_btn_back})
    void back() {
        mPresenter.finish();
    }

    @OnClick({R.id.btn_gain})
    public void gain() {
        // Only input that is empty after trimming is refused before the request is sent.
        String email = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            ToastUtils.show(activity.getString(R.string.email_hint));
            return;
        }
        // Example: in register mode 1 is sent, and in change or forget mode 2 is sent. The timer
        // starts right after this call, without waiting for any answer.
        mPresenter.gainMethod(email, isRegister() ? USE_REGISTER : USE_RESET);
        countDownTimer.start();
    }

    @OnClick({R.id.img_see})
    public void see() {
        // The comparison matches only once this method has set the bare visible variation. Any
        // other type, such as the layout's starting one, counts as hidden, so the first tap makes
        // the password visible.
        if (InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD == et_password.getInputType()) {
            et_password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
            et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
            img_see.setImageResource(R.mipmap.seenot1);
        } else {
            et_password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            img_see.setImageResource(R.mipmap.see);
        }
        // Puts the cursor after the last character once the display has been switched.
        et_password.setSelection(et_password.getText().toString().length());
    }

    @OnClick({R.id.btn_register})
    public void register() {
        // Returns without sending anything when Helper.isFastClick() is true.
        if (Helper.isFastClick()) return;
        if (!validateInput()) return;
        String email = et_phone.getText().toString().trim();
        String code = et_ver.getText().toString().trim();
        // The password is trimmed like the other fields, so leading and trailing spaces are not
        // sent.
        String password = et_password.getText().toString().trim();
        if (isRegister()) {
            mPresenter.emailRegister(email, code, password);
        } else {
            mPresenter.emailReset(email, code, password);
        }
    }

    @OnClick({R.id.img_check})
    public void check() {
        // The flag and its image change together, so the picture always matches the state.
        if (agreementChecked) {
            agreementChecked = false;
            img_check.setImageResource(R.mipmap.uncheck);
        } else {
            agreementChecked = true;
            img_check.setImageResource(R.mipmap.check);
        }
    }

    @OnClick({R.id.tv_tongyi})
    public void yonghuxieyi() {
        I.toBrowser(activity, getString(R.string.prourl));
    }

    /**
     * Checks the fields in screen order and stops at the first problem, so only one toast is
     * shown; the agreement is required only in register mode.
     */
    public boolean validateInput() {
        if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
            ToastUtils.show(activity.getString(R.string.email_hint));
            return false;
        }
        if (TextUtils.isEmpty(et_ver.getText().toString().trim())) {
            ToastUtils.show(activity.getString(R.string.code_hint));
            return false;
        }
        if (TextUtils.isEmpty(et_password.getText().toString().trim())) {
            ToastUtils.show(activity.getString(R.string.password_hint));
            return false;
        }
        if (isRegister() && !agreementChecked) {
            ToastUtils.show(activity.getString(R.string.yonghuxieyitips));
            return false;
        }
        return true;
    }

    /**
     * These LoginContract.IView callbacks do nothing on this screen.
     */
    @Override
    public void showLoginConfig(List<String> list) {
    }

    @Override
    public void loginsee() {
    }

    @Override
    public void registersee() {
    }

    @Override
    public void startC() {
    }

    @Override
    public void fbLoginsee() {
    }
}
