/*
 * Binds a RegisterActivity's widgets from a source view hierarchy, wires six of them to the
 * activity's click handlers, and later undoes all of it in unbind. The constructor looks up each
 * id under source, casts the view to the field's widget type and stores it on the activity. It
 * also keeps its own reference to every clickable view. unbind must follow construction and may
 * run only once; it clears the activity's fields and removes every listener this class set.
 */
package top.lanreno.zcmh.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comic.myapp.R;

/**
 * target being null is what marks the bindings as cleared.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Each clickable view is also kept here, so unbind can still remove its listener after the
   * activity's own field has been nulled.
   */
  private View backView;

  private View gainView;

  private View seeView;

  private View registerView;

  private View checkView;

  private View agreementView;

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // One local is reused for each view that gets both a field and a handler. Each required lookup
    // throws if the id is absent or the view has the wrong type, so a layout missing any of these
    // ids stops binding at that point.
    View view;
    view = Utils.findRequiredView(source, R.id.img_btn_back, "field 'img_btn_back' and method 'back'");
    target.img_btn_back = Utils.castView(view, R.id.img_btn_back, "field 'img_btn_back'", ImageButton.class);
    backView = view;
    // The anonymous listener captures the final target, so it keeps the activity reachable until
    // unbind clears it. The debouncing base ignores a click that comes before the re-enable it
    // posts after handling the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_ver = Utils.findRequiredViewAsType(source, R.id.et_ver, "field 'et_ver'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_gain, "field 'btn_gain' and method 'gain'");
    target.btn_gain = Utils.castView(view, R.id.btn_gain, "field 'btn_gain'", Button.class);
    gainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gain();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_see, "field 'img_see' and method 'see'");
    target.img_see = Utils.castView(view, R.id.img_see, "field 'img_see'", ImageView.class);
    seeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.see();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btn_register' and method 'register'");
    target.btn_register = Utils.castView(view, R.id.btn_register, "field 'btn_register'", Button.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.register();
      }
    });
    target.fl_0 = Utils.findRequiredViewAsType(source, R.id.fl_0, "field 'fl_0'", FrameLayout.class);
    target.img_1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img_1'", ImageView.class);
    target.img_2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img_2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_check, "field 'img_check' and method 'check'");
    target.img_check = Utils.castView(view, R.id.img_check, "field 'img_check'", ImageView.class);
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.check();
      }
    });
    // The description string is used only in the error raised when the view is missing or
    // mis-typed.
    view = Utils.findRequiredView(source, R.id.tv_tongyi, "field 'tv_tongyi' and method 'yonghuxieyi'");
    target.tv_tongyi = Utils.castView(view, R.id.tv_tongyi, "field 'tv_tongyi'", TextView.class);
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.yonghuxieyi();
      }
    });
    target.ll_register = Utils.findRequiredViewAsType(source, R.id.ll_register, "field 'll_register'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the field be nulled at once while the activity's views are
    // still cleared through the local.
    RegisterActivity target = this.target;
    // A repeated unbind throws here, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_btn_back = null;
    target.et_phone = null;
    target.et_ver = null;
    target.et_password = null;
    target.btn_gain = null;
    target.img_see = null;
    target.tv_title = null;
    target.btn_register = null;
    target.fl_0 = null;
    target.img_1 = null;
    target.img_2 = null;
    target.img_check = null;
    target.tv_tongyi = null;
    target.ll_register = null;

    // Nulling each listener drops its captured reference to the activity. Nulling the stored view
    // then leaves this binding holding no views.
    backView.setOnClickListener(null);
    backView = null;
    gainView.setOnClickListener(null);
    gainView = null;
    seeView.setOnClickListener(null);
    seeView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    checkView.setOnClickListener(null);
    checkView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
  }
}
