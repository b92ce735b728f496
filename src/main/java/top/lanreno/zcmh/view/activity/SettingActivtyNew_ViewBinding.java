/*
 * Connects a SettingActivtyNew instance to the views of its inflated layout, and later detaches
 * it. The constructor looks up each id in the source view, casts the result to the field's widget
 * type and stores it on the target. For four clickable views it also installs a ButterKnife
 * debouncing listener that forwards the click to a target method. Those four views are kept in
 * fields of the binding so that unbind() can remove their listeners later. unbind() may run once:
 * it clears the target's view fields and the listeners, and a second call throws.
 */
package top.lanreno.zcmh.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comic.myapp.R;

public class SettingActivtyNew_ViewBinding implements Unbinder {
    /**
     * Held until unbind() runs; a null value marks the binding as already cleared.
     */
    private SettingActivtyNew target;

    /**
     * These four references exist only so unbind() can detach the click listeners set in the
     * constructor.
     */
    private View imgAddheaderView;
    private View imgMeView;
    private View ll4View;
    private View imgBackView;

    public SettingActivtyNew_ViewBinding(final SettingActivtyNew target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the quoted field if the id is missing from the
        // layout or has another widget type, so layout ids and field types must change together.
        target.tv_suozaidi = Utils.findRequiredViewAsType(source, R.id.tv_suozaidi, "field 'tv_suozaidi'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_birth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tv_birth'", TextView.class);
        target.tv_xinzuo = Utils.findRequiredViewAsType(source, R.id.tv_xinzuo, "field 'tv_xinzuo'", TextView.class);
        target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
        target.tv_fbaccount = Utils.findRequiredViewAsType(source, R.id.tv_fbaccount, "field 'tv_fbaccount'", TextView.class);
        target.tv_getrenqianming = Utils.findRequiredViewAsType(source, R.id.tv_getrenqianming, "field 'tv_getrenqianming'", TextView.class);
        target.ll_suozaidi = Utils.findRequiredViewAsType(source, R.id.ll_suozaidi, "field 'll_suozaidi'", LinearLayout.class);
        target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
        target.ll_birth = Utils.findRequiredViewAsType(source, R.id.ll_birth, "field 'll_birth'", LinearLayout.class);
        target.ll_xinzuo = Utils.findRequiredViewAsType(source, R.id.ll_xinzuo, "field 'll_xinzuo'", LinearLayout.class);
        target.ll_email = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'll_email'", LinearLayout.class);
        target.ll_fbaccount = Utils.findRequiredViewAsType(source, R.id.ll_fbaccount, "field 'll_fbaccount'", LinearLayout.class);
        target.ll_gerenqianming = Utils.findRequiredViewAsType(source, R.id.ll_gerenqianming, "field 'll_gerenqianming'", LinearLayout.class);
        target.tv_tiile0 = Utils.findRequiredViewAsType(source, R.id.tv_tiile0, "field 'tv_tiile0'", TextView.class);
        target.tv_tiile1 = Utils.findRequiredViewAsType(source, R.id.tv_tiile1, "field 'tv_tiile1'", TextView.class);
        target.tv_tiile2 = Utils.findRequiredViewAsType(source, R.id.tv_tiile2, "field 'tv_tiile2'", TextView.class);
        target.tv_tiile3 = Utils.findRequiredViewAsType(source, R.id.tv_tiile3, "field 'tv_tiile3'", TextView.class);
        target.tv_tiile4 = Utils.findRequiredViewAsType(source, R.id.tv_tiile4, "field 'tv_tiile4'", TextView.class);
        target.tv_tiile5 = Utils.findRequiredViewAsType(source, R.id.tv_tiile5, "field 'tv_tiile5'", TextView.class);
        target.tv_tiile6 = Utils.findRequiredViewAsType(source, R.id.tv_tiile6, "field 'tv_tiile6'", TextView.class);
        target.tv_tiile7 = Utils.findRequiredViewAsType(source, R.id.tv_tiile7, "field 'tv_tiile7'", TextView.class);
        target.fl_0 = Utils.findRequiredViewAsType(source, R.id.fl_0, "field 'fl_0'", FrameLayout.class);
        // A view with both a field and a click method is found once as a plain View and then cast.
        // The same object gets the field, the saved reference and the listener, and the
        // description names both for error messages.
        view = Utils.findRequiredView(source, R.id.img_addheader, "field 'img_addheader' and method 'addHeader'");
        target.img_addheader = Utils.castView(view, R.id.img_addheader, "field 'img_addheader'", ImageView.class);
        imgAddheaderView = view;
        // ButterKnife's debouncing base class filters rapid repeat clicks before doClick runs, so
        // addHeader() is not fired several times by one burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addHeader();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_me, "field 'img_me' and method 'addMe'");
        target.img_me = Utils.castView(view, R.id.img_me, "field 'img_me'", ImageView.class);
        imgMeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addMe();
            }
        });
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", TextView.class);
        target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
        target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_4, "field 'll_4' and method 'gotoPassword'");
        target.ll_4 = Utils.castView(view, R.id.ll_4, "field 'll_4'", LinearLayout.class);
        ll4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoPassword();
            }
        });
        // img_back is bound only for its click method. The target gets no field for it, so
        // imgBackView is the only reference kept for cleanup.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the target's fields be cleared after this.target is nulled. Nulling
        // first makes any later unbind() call reach the exception instead of clearing again.
        SettingActivtyNew target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Each field set in the constructor is cleared here so the activity stops holding the
        // views after unbind; a field added to the constructor needs a matching line here.
        target.tv_suozaidi = null;
        target.tv_phone = null;
        target.tv_birth = null;
        target.tv_xinzuo = null;
        target.tv_email = null;
        target.tv_fbaccount = null;
        target.tv_getrenqianming = null;
        target.ll_suozaidi = null;
        target.ll_phone = null;
        target.ll_birth = null;
        target.ll_xinzuo = null;
        target.ll_email = null;
        target.ll_fbaccount = null;
        target.ll_gerenqianming = null;
        target.tv_tiile0 = null;
        target.tv_tiile1 = null;
        target.tv_tiile2 = null;
        target.tv_tiile3 = null;
        target.tv_tiile4 = null;
        target.tv_tiile5 = null;
        target.tv_tiile6 = null;
        target.tv_tiile7 = null;
        target.fl_0 = null;
        target.img_addheader = null;
        target.img_me = null;
        target.et_name = null;
        target.ll_2 = null;
        target.tv_id = null;
        target.ll_4 = null;

        // Listeners are removed before the references are dropped. Each of these views was
        // assigned in the constructor, so none is null on the first unbind().
        imgAddheaderView.setOnClickListener(null);
        imgAddheaderView = null;
        imgMeView.setOnClickListener(null);
        imgMeView = null;
        ll4View.setOnClickListener(null);
        ll4View = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
