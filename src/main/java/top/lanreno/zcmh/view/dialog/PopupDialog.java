package top.lanreno.zcmh.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A dialog holding a given view at the bottom of the screen (the PopUp style), filling its width.
 * The margins keep part of the screen around it uncovered (a top margin shortens it).
 */
public class PopupDialog extends Dialog {

    public enum PopupStyle {
        PopUp
    }

    /**
     * The title feature has to be requested before any content is set, and build() calls
     * setContentView only after construction, so the request goes here.
     */
    private PopupDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {

        private final Context context;
        private View view;
        private int left, top, right, bottom;

        public Builder(Context context) {
            this.context = context;
        }

        /** PopUp is the only style. */
        public Builder setStyle(PopupStyle style) {
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setMargins(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            return this;
        }

        /**
         * Needs setView first; a null view fails at getParent(). A view can have only one parent,
         * so a view already placed elsewhere is detached before it is added to the new root.
         */
        public PopupDialog build() {
            PopupDialog dialog = new PopupDialog(context);
            FrameLayout root = new FrameLayout(context);
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // The top margin is left out here on purpose: the window's height takes it instead
            // (see below).
            params.setMargins(left, 0, right, bottom);
            root.addView(view, params);
            dialog.setContentView(root);
            dialog.setCanceledOnTouchOutside(true);

            Window window = dialog.getWindow();
            // A transparent window background lets the screen behind show through the margins.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            // The top margin is the part of the screen left above the popup.
            lp.height = context.getResources().getDisplayMetrics().heightPixels - top;
            window.setAttributes(lp);
            // Removes the decor view's own padding, so MATCH_PARENT really spans the full screen
            // width.
            window.getDecorView().setPadding(0, 0, 0, 0);
            return dialog;
        }
    }
}
