package top.lanreno.zcmh.view.fragment.itempart;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comic.myapp.R;

/**
 * Binds the rank list of HomeRankFragment; there are no click handlers, so unbind only clears the
 * field.
 */
public class HomeRankFragment_ViewBinding implements Unbinder {
    private HomeRankFragment target;

    public HomeRankFragment_ViewBinding(HomeRankFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeRankFragment target = this.target;
        // target is cleared before the field, so a second unbind is caught and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
