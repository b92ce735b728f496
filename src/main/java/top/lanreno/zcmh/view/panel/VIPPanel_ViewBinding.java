/*
 * Binds a VIPPanel to its inflated layout. The constructor looks up each required id in source,
 * casts it to the field's declared type and assigns it into the panel's package-visible fields. It
 * also attaches debouncing click listeners to tv_gengduo and tv_go. unbind nulls those panel
 * fields, detaches both listeners and clears the target, and it throws if called a second time.
 * The views must be bound before VIPPanel.bindData or its click handlers run, because they use the
 * fields directly.
 */
package top.lanreno.zcmh.view.panel;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comic.myapp.R;

import top.lanreno.wzm_sdk.widget.CircleImageView;

public class VIPPanel_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; the check there makes a second call fail.
     */
    private VIPPanel target;

    /**
     * Held so that unbind can detach the listeners. tv_go has no field on the panel, so this is
     * the only reference kept to it.
     */
    private View tvGengduo;
    private View tvGo;

    public VIPPanel_ViewBinding(final VIPPanel target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class; the quoted text names the field in that message.
        target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", CircleImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.img_intro = Utils.findRequiredViewAsType(source, R.id.img_intro, "field 'img_intro'", ImageView.class);
        // tv_gengduo is both a field and a click target. It is found once as a plain View, cast
        // for the panel field, and kept uncast for unbind.
        view = Utils.findRequiredView(source, R.id.tv_gengduo, "field 'tv_gengduo' and method 'gengduo'");
        target.tv_gengduo = Utils.castView(view, R.id.tv_gengduo, "field 'tv_gengduo'", TextView.class);
        tvGengduo = view;
        // This listener stays in effect only until bindData sets its own listener on the same
        // view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gengduo();
            }
        });
        target.img_head_back = Utils.findRequiredViewAsType(source, R.id.img_head_back, "field 'img_head_back'", ImageView.class);

        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        target.tv_title_kaitong = Utils.findRequiredViewAsType(source, R.id.tv_title_kaitong, "field 'tv_title_kaitong'", TextView.class);

        target.tv_tips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'tv_tips2'", TextView.class);
        target.tv_title_kaitong2 = Utils.findRequiredViewAsType(source, R.id.tv_title_kaitong2, "field 'tv_title_kaitong2'", TextView.class);

        target.vip_banner = Utils.findRequiredViewAsType(source, R.id.vip_banner, "field 'vip_banner'", ImageView.class);

        target.recyclerView_vip = Utils.findRequiredViewAsType(source, R.id.recyclerView_vip, "field 'recyclerView_vip'", RecyclerView.class);
        target.recyclerView_vip_gold = Utils.findRequiredViewAsType(source, R.id.recyclerView_vip_gold, "field 'recyclerView_vip_gold'", RecyclerView.class);
        target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);

        target.tv_vip_title = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'tv_vip_title'", TextView.class);
        target.tv_vip_title1 = Utils.findRequiredViewAsType(source, R.id.tv_vip_title1, "field 'tv_vip_title1'", TextView.class);
        target.img_vip_tehui = Utils.findRequiredViewAsType(source, R.id.img_vip_tehui, "field 'img_vip_tehui'", ImageView.class);
        target.fl_tehui = Utils.findRequiredViewAsType(source, R.id.fl_tehui, "field 'fl_tehui'", FrameLayout.class);
        // tv_go has only a method binding, so it is looked up without a type cast or a panel
        // field.
        view = Utils.findRequiredView(source, R.id.tv_go, "method 'vipExchange'");
        tvGo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.vipExchange();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the panel's fields can still be cleared after this.target is
        // nulled.
        VIPPanel target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_head = null;
        target.tv_name = null;
        target.tv_time = null;
        target.recyclerView = null;
        target.img_intro = null;
        target.tv_gengduo = null;
        target.img_head_back = null;
        target.tv_tips = null;
        target.tv_title_kaitong = null;
        target.tv_tips2 = null;
        target.tv_title_kaitong2 = null;
        target.vip_banner = null;
        target.recyclerView_vip = null;
        target.recyclerView_vip_gold = null;
        target.btn_login = null;
        target.tv_vip_title = null;
        target.tv_vip_title1 = null;
        target.img_vip_tehui = null;
        target.fl_tehui = null;


        // Uses the kept View, since target.tv_gengduo was nulled above. Passing null also removes
        // whatever listener bindData installed.
        tvGengduo.setOnClickListener(null);
        tvGengduo = null;
        tvGo.setOnClickListener(null);
        tvGo = null;
    }
}
