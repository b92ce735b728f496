package top.lanreno.zcmh.view.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comic.myapp.R;

public class ComicActivity_ViewBinding implements Unbinder {
    private ComicActivity target;

    public ComicActivity_ViewBinding(ComicActivity target, View source) {
        this.target = target;

        // Binding fails at once if the layout has no fl_panel FrameLayout.
        target.fl_panel = Utils.findRequiredViewAsType(source, R.id.fl_panel, "field 'fl_panel'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ComicActivity target = this.target;
        // Unbinding twice throws; the target reference is cleared before its fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fl_panel = null;
    }
}
