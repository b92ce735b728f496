/*
 * Binds MineFragmentNew's fl_panel as a FrameLayout and v_top as a plain View from the source
 * view; unbind nulls both fields and throws if it is called a second time.
 */
package top.lanreno.zcmh.view.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comic.myapp.R;

public class MineFragmentNew_ViewBinding implements Unbinder {
    private MineFragmentNew target;

    public MineFragmentNew_ViewBinding(MineFragmentNew target, View source) {
        this.target = target;

        target.fl_panel = Utils.findRequiredViewAsType(source, R.id.fl_panel, "field 'fl_panel'", FrameLayout.class);
        target.v_top = Utils.findRequiredView(source, R.id.v_top, "field 'v_top'");
    }

    @Override
    public void unbind() {
        MineFragmentNew target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fl_panel = null;
        target.v_top = null;
    }
}
