/*
 * Binds CommentListActivityNew's four view fields and two click handlers to its inflated layout,
 * and clears them in unbind. The constructor resolves each required id, casts it to the field's
 * type and stores it on the target. It wires debounced clicks on ll_canyutaolun to canyutaolun and
 * on img_back to back. The two clicked views are kept so unbind can remove their listeners, and
 * unbind refuses to run twice.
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

public class CommentListActivityNew_ViewBinding implements Unbinder {
    private CommentListActivityNew target;

    private View canyutaolunView;
    private View backView;

    /**
     * Any missing or mistyped id makes the lookup throw, so every bound field is non-null after
     * this constructor.
     */
    public CommentListActivityNew_ViewBinding(final CommentListActivityNew target, View source) {
        this.target = target;

        View view;
        target.layout = Utils.findRequiredViewAsType(source, R.id.fl_panel, "field 'layout'", FrameLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.fl_0 = Utils.findRequiredViewAsType(source, R.id.fl_0, "field 'fl_0'", FrameLayout.class);
        // ll_canyutaolun is both a field and a click target, so the looked-up view is reused for
        // both.
        view = Utils.findRequiredView(source, R.id.ll_canyutaolun, "field 'll_canyutaolun' and method 'canyutaolun'");
        target.ll_canyutaolun = Utils.castView(view, R.id.ll_canyutaolun, "field 'll_canyutaolun'", LinearLayout.class);
        canyutaolunView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.canyutaolun();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
        backView = view;
        // Debounced so a burst of taps calls back only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    /**
     * Detaches the listeners and nulls the fields; calling it again throws because target is
     * already cleared.
     */
    @Override
    public void unbind() {
        CommentListActivityNew target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout = null;
        target.tv_title = null;
        target.fl_0 = null;
        target.ll_canyutaolun = null;

        canyutaolunView.setOnClickListener(null);
        canyutaolunView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
