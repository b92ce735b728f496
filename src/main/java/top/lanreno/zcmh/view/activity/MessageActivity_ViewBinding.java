/*
 * Binds MessageActivity's views from a root view: the recycler view and frame layout are looked up
 * as required views of the expected type, and the back image gets a debounced click listener that
 * calls target.back(). unbind() reverses this by clearing the fields and the listener, and a
 * second call throws.
 */
package top.lanreno.zcmh.view.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comic.myapp.R;

public class MessageActivity_ViewBinding implements Unbinder {
    private MessageActivity target;
    private View backView;

    public MessageActivity_ViewBinding(final MessageActivity target, View view) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.fl_0 = Utils.findRequiredViewAsType(view, R.id.fl_0, "field 'fl_0'", FrameLayout.class);
        // The back view is kept in a field so unbind() can detach its listener later.
        View findRequiredView = Utils.findRequiredView(view, R.id.img_back, "method 'back'");
        this.backView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        MessageActivity target = this.target;
        // A null target means unbind() already ran, so a repeat call falls through to the
        // exception.
        if (target != null) {
            this.target = null;
            target.recyclerView = null;
            target.fl_0 = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
