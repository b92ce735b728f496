/*
 * Connects CommentListActivityNewDetail's annotated fields and click handlers to the views of its
 * inflated layout, and releases them again. The constructor looks up each required view by id and
 * casts it to its field type. It also attaches debounced click listeners that call canyutaolun,
 * huifu and back on the target. It keeps the three clicked views so that unbind can detach their
 * listeners. unbind clears every bound field and may run only once.
 */
package top.lanreno.zcmh.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comic.myapp.R;

public class CommentListActivityNewDetail_ViewBinding implements Unbinder {
    private CommentListActivityNewDetail target;

    private View canyutaolunView;
    private View pinglunReplyView;
    private View backView;

    /**
     * Each lookup is required: a missing id or a view of the wrong type makes the lookup throw
     * instead of leaving a null field.
     */
    public CommentListActivityNewDetail_ViewBinding(final CommentListActivityNewDetail target, View source) {
        this.target = target;

        View view;
        target.layout = Utils.findRequiredViewAsType(source, R.id.fl_panel, "field 'layout'", FrameLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.fl_0 = Utils.findRequiredViewAsType(source, R.id.fl_0, "field 'fl_0'", FrameLayout.class);
        // The view is found once, cast into the field and also kept so unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.ll_canyutaolun, "field 'll_canyutaolun' and method 'canyutaolun'");
        target.ll_canyutaolun = Utils.castView(view, R.id.ll_canyutaolun, "field 'll_canyutaolun'", LinearLayout.class);
        canyutaolunView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so one tap opens one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.canyutaolun();
            }
        });
        target.ll_reply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'll_reply'", LinearLayout.class);
        target.tv_reply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tv_reply'", TextView.class);
        target.et_pinglun_reply = Utils.findRequiredViewAsType(source, R.id.et_pinglun_reply, "field 'et_pinglun_reply'", EditText.class);
        // Same pattern for the inline reply button: field binding plus a click that sends the
        // reply through huifu.
        view = Utils.findRequiredView(source, R.id.tv_pinglun_reply, "field 'tv_pinglun_reply' and method 'huifu'");
        target.tv_pinglun_reply = Utils.castView(view, R.id.tv_pinglun_reply, "field 'tv_pinglun_reply'", TextView.class);
        pinglunReplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.huifu();
            }
        });
        // The back image has no field on the target, only a click handler, so it is kept just for
        // unbind.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    /**
     * Nulls the target's view fields and detaches the three listeners so the views no longer
     * reference the activity.
     */
    @Override
    public void unbind() {
        CommentListActivityNewDetail target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout = null;
        target.tv_title = null;
        target.fl_0 = null;
        target.ll_canyutaolun = null;
        target.ll_reply = null;
        target.tv_reply = null;
        target.et_pinglun_reply = null;
        target.tv_pinglun_reply = null;

        canyutaolunView.setOnClickListener(null);
        canyutaolunView = null;
        pinglunReplyView.setOnClickListener(null);
        pinglunReplyView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
