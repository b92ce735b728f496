/*
 * Connects a TodayFreeActivity to the views of its layout and releases them again. The constructor
 * stores fl_panel, tv_title, fl_0 and ll_canyutaolun on the target and throws if any id is
 * missing. It gives ll_canyutaolun and img_back debouncing click listeners that call canyutaolun()
 * and back(). The binding keeps those two views so unbind() can remove their listeners after
 * clearing the target's fields; a second unbind() call throws.
 */
package top.lanreno.zcmh.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comic.myapp.R;

public class TodayFreeActivity_ViewBinding implements Unbinder {
    private TodayFreeActivity target;

    private View imgBackView;
    private View llCanyutaolunView;

    public TodayFreeActivity_ViewBinding(final TodayFreeActivity target, View source) {
        this.target = target;

        View view;
        // The fl_panel view is stored in the field named layout, as that field's @BindView asks,
        // and error messages use the field name.
        target.layout = Utils.findRequiredViewAsType(source, R.id.fl_panel, "field 'layout'", FrameLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.fl_0 = Utils.findRequiredViewAsType(source, R.id.fl_0, "field 'fl_0'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_canyutaolun, "field 'll_canyutaolun' and method 'canyutaolun'");
        target.ll_canyutaolun = Utils.castView(view, R.id.ll_canyutaolun, "field 'll_canyutaolun'", LinearLayout.class);
        llCanyutaolunView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.canyutaolun();
            }
        });
        // img_back is bound only for its click, so the target has no field for it.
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
        TodayFreeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.layout = null;
        target.tv_title = null;
        target.fl_0 = null;
        target.ll_canyutaolun = null;

        llCanyutaolunView.setOnClickListener(null);
        llCanyutaolunView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
