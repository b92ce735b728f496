/*
 * Finds the fragment's views in the inflated layout, stores them in its fields, and wires the
 * edit, select-all and delete buttons to its edit, selectAll and delete methods. The three button
 * views are kept so unbind can detach their listeners. unbind clears target before anything else,
 * so a second call throws IllegalStateException.
 */
package top.lanreno.zcmh.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comic.myapp.R;

/**
 * Binds the views of FindFragmentNew and its edit, select-all and delete clicks; unbind() must be
 * called exactly once.
 */
public class FindFragmentNew_ViewBinding implements Unbinder {
    private FindFragmentNew target;

    private View tvEditView;
    private View tvAllView;
    private View tvDeleteView;

    public FindFragmentNew_ViewBinding(final FindFragmentNew target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from the layout; the quoted text names the
        // field or method in that error.
        target.v_top = Utils.findRequiredView(source, R.id.v_top, "field 'v_top'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
        // tv_edit is both a field and a click target, so it is found once as a View and then cast
        // to TextView for the field.
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'edit'");
        target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
        tvEditView = view;
        // The debouncing listener drops a click that comes right after another one, so a quick
        // double tap does not toggle edit mode twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.edit();
            }
        });
        target.ll_edit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_all, "method 'selectAll'");
        tvAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectAll();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "method 'delete'");
        tvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delete();
            }
        });
    }

    @Override
    public void unbind() {
        FindFragmentNew target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's fields are nulled so it holds no views after unbind.
        target.v_top = null;
        target.recyclerView = null;
        target.tv_empty = null;
        target.tv_edit = null;
        target.ll_edit = null;

        // Listeners are detached before the views are dropped, so no click can reach the fragment
        // after unbinding.
        tvEditView.setOnClickListener(null);
        tvEditView = null;
        tvAllView.setOnClickListener(null);
        tvAllView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
    }
}
