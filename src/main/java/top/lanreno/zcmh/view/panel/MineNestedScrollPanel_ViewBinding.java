/*
 * Connects a MineNestedScrollPanel to its layout for click handling. The constructor looks up six
 * required views in the given root view and keeps each one in a field. Each view gets a debouncing
 * listener that forwards the click to one no-argument method on the target. unbind reverses this:
 * it detaches every listener and drops the view and target references. unbind may run only once,
 * because a second call finds target null and throws.
 */
package top.lanreno.zcmh.view.panel;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comic.myapp.R;

public class MineNestedScrollPanel_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the binding as cleared.
     */
    private MineNestedScrollPanel target;

    /**
     * The target has no field for these views, so they are held here only so that unbind can
     * remove their listeners.
     */
    private View imgMe;
    private View llInfo;
    private View llWeb1;
    private View llWeb2;
    private View llWeb3;
    private View llSetting;

    /**
     * view is the root that must contain all six ids; if one is missing, findRequiredView throws
     * and the views after it are never bound.
     */
    public MineNestedScrollPanel_ViewBinding(final MineNestedScrollPanel target, View view) {
        this.target = target;

        View view1;
        // The quoted text names this binding in the exception raised when R.id.img_me is absent
        // from the root view.
        view1 = Utils.findRequiredView(view, R.id.img_me, "method 'about'");
        imgMe = view1;
        // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a quick
        // double tap calls target.about() once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.about();
            }
        });
        view1 = Utils.findRequiredView(view, R.id.ll_info, "method 'goMoney'");
        llInfo = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goMoney();
            }
        });
        view1 = Utils.findRequiredView(view, R.id.ll_1, "method 'goWeb1'");
        llWeb1 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goWeb1();
            }
        });
        view1 = Utils.findRequiredView(view, R.id.ll_2, "method 'goWeb2'");
        llWeb2 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goWeb2();
            }
        });

        view1 = Utils.findRequiredView(view, R.id.ll_3, "method 'goWeb3'");
        llWeb3 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goWeb3();
            }
        });
        view1 = Utils.findRequiredView(view, R.id.ll_4, "method 'goSetting'");
        llSetting = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goSetting();
            }
        });
    }

    @Override
    public void unbind() {
        // Rejects a second unbind, since the views below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing the listener breaks the link from the view to the anonymous listener, which
        // holds the target panel.
        imgMe.setOnClickListener(null);
        imgMe = null;
        llInfo.setOnClickListener(null);
        llInfo = null;
        llWeb1.setOnClickListener(null);
        llWeb1 = null;
        llWeb2.setOnClickListener(null);
        llWeb2 = null;
        llWeb3.setOnClickListener(null);
        llWeb3 = null;
        llSetting.setOnClickListener(null);
        llSetting = null;
    }
}
