/*
 * Connects LoginActivity's annotated fields to views found under the source view, and installs
 * click listeners that call the matching handler methods. Each clickable view is also kept in a
 * field of its own, so unbind can later detach its listener. The constructor must run before the
 * activity touches those fields. unbind then clears the fields and listeners, and a second unbind
 * throws IllegalStateException.
 */
package top.lanreno.zcmh.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comic.myapp.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a repeated unbind throw.
   */
  private LoginActivity target;

  /**
   * This and the other view* fields hold each clickable view, including btn_login_phone and
   * ll_zalo, which have no field on the target.
   */
  private View viewImgSee;

  private View viewTvRegister;

  private View viewBtnLogin;

  private View viewLlForget;

  private View viewImgBtnBack;

  private View viewBtnLoginPhone;

  private View viewTvTongyi;

  private View viewImgCheck;

  private View viewLlGoogle;

  private View viewLlFacebook;

  private View viewLlZalo;

  /**
   * Each findRequired call throws if the id is missing or the view has the wrong type, and the
   * description string names the field or method in that error.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    // When a view is both a field and a click target, it is found once, cast into the field, kept
    // for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.img_see, "field 'img_see' and method 'see'");
    target.img_see = Utils.castView(view, R.id.img_see, "field 'img_see'", ImageView.class);
    viewImgSee = view;
    // DebouncingOnClickListener collapses rapid repeat clicks before doClick. Since target is
    // final, each anonymous listener holds a reference to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.see();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tv_register' and method 'gotoRegister'");
    target.tv_register = Utils.castView(view, R.id.tv_register, "field 'tv_register'", TextView.class);
    viewTvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoRegister();
      }
    });
    // tv_forget is bound as a field only; it gets no click handler here.
    target.tv_forget = Utils.findRequiredViewAsType(source, R.id.tv_forget, "field 'tv_forget'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'login'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forget, "field 'll_forget' and method 'gotoRegisterf'");
    target.ll_forget = Utils.castView(view, R.id.ll_forget, "field 'll_forget'", LinearLayout.class);
    viewLlForget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoRegisterf();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_back, "field 'img_btn_back' and method 'back'");
    target.img_btn_back = Utils.castView(view, R.id.img_btn_back, "field 'img_btn_back'", ImageButton.class);
    viewImgBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The phone-verification views are plain fields; btn_gain's click listener is set in initView
    // instead.
    target.rl_phone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rl_phone'", RelativeLayout.class);
    target.mPhoneNumberField = Utils.findRequiredViewAsType(source, R.id.fieldPhoneNumber, "field 'mPhoneNumberField'", EditText.class);
    target.btn_gain = Utils.findRequiredViewAsType(source, R.id.btn_gain, "field 'btn_gain'", Button.class);
    target.mVerificationField = Utils.findRequiredViewAsType(source, R.id.fieldVerificationCode, "field 'mVerificationField'", EditText.class);
    target.ll_email = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'll_email'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_check, "field 'img_check' and method 'check'");
    target.img_check = Utils.castView(view, R.id.img_check, "field 'img_check'", ImageView.class);
    viewImgCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.check();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tongyi, "field 'tv_tongyi' and method 'yonghuxieyi'");
    target.tv_tongyi = Utils.castView(view, R.id.tv_tongyi, "field 'tv_tongyi'", TextView.class);
    viewTvTongyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yonghuxieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_google, "field 'll_google' and method 'googleLogin'");
    target.ll_google = Utils.castView(view, R.id.ll_google, "field 'll_google'", LinearLayout.class);
    viewLlGoogle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.googleLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_facebook, "field 'll_facebook' and method 'facebookLogin'");
    target.ll_facebook = Utils.castView(view, R.id.ll_facebook, "field 'll_facebook'", LinearLayout.class);
    viewLlFacebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.facebookLogin();
      }
    });
    // These three views are bound as fields with no listener.
    target.login_button = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'login_button'", ImageButton.class);
    target.login_button_google = Utils.findRequiredViewAsType(source, R.id.login_button_google, "field 'login_button_google'", ImageButton.class);
    target.fl_0 = Utils.findRequiredViewAsType(source, R.id.fl_0, "field 'fl_0'", FrameLayout.class);
    // btn_login_phone is bound only for its click method, so the target has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_login_phone, "method 'login_phone'");
    viewBtnLoginPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login_phone();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zalo, "method 'zaloLogin'");
    viewLlZalo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zaloLogin();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target before the rest of the work means any later call fails fast instead of
    // touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity keeps no reference to the views after unbind.
    target.et_password = null;
    target.et_phone = null;
    target.img_see = null;
    target.tv_register = null;
    target.tv_forget = null;
    target.btn_login = null;
    target.ll_forget = null;
    target.img_btn_back = null;
    target.rl_phone = null;
    target.mPhoneNumberField = null;
    target.btn_gain = null;
    target.mVerificationField = null;
    target.ll_email = null;
    target.img_check = null;
    target.tv_tongyi = null;
    target.ll_google = null;
    target.ll_facebook = null;
    target.login_button = null;
    target.login_button_google = null;
    target.fl_0 = null;

    // Removes each listener, since every listener holds the target activity, then drops the stored
    // view.
    viewImgSee.setOnClickListener(null);
    viewImgSee = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewLlForget.setOnClickListener(null);
    viewLlForget = null;
    viewImgBtnBack.setOnClickListener(null);
    viewImgBtnBack = null;
    viewBtnLoginPhone.setOnClickListener(null);
    viewBtnLoginPhone = null;
    viewTvTongyi.setOnClickListener(null);
    viewTvTongyi = null;
    viewImgCheck.setOnClickListener(null);
    viewImgCheck = null;
    viewLlGoogle.setOnClickListener(null);
    viewLlGoogle = null;
    viewLlFacebook.setOnClickListener(null);
    viewLlFacebook = null;
    viewLlZalo.setOnClickListener(null);
    viewLlZalo = null;
  }
}
