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
 * A dialog holding a given view, placed by its style: PopUp sits at the bottom of the screen and
 * fills its width, Center sits in the middle. The margins keep part of the screen around it
 * uncovered (a top margin shortens a PopUp).
 */
public class PopupDialog extends Dialog {

    public enum PopupStyle {
        PopUp,
        Center
    }

    private PopupDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {

        private final Context context;
        private PopupStyle style = PopupStyle.PopUp;
        private View view;
        private int left, top, right, bottom;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setStyle(PopupStyle style) {
            this.style = style;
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

        public PopupDialog build() {
            PopupDialog dialog = new PopupDialog(context);
            FrameLayout root = new FrameLayout(context);
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            params.setMargins(left, 0, right, bottom);
            root.addView(view, params);
            dialog.setContentView(root);
            dialog.setCanceledOnTouchOutside(true);

            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            if (style == PopupStyle.PopUp) {
                lp.gravity = Gravity.BOTTOM;
                // The top margin is the part of the screen left above the popup.
                lp.height = context.getResources().getDisplayMetrics().heightPixels - top;
            } else {
                lp.gravity = Gravity.CENTER;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            window.setAttributes(lp);
            window.getDecorView().setPadding(0, 0, 0, 0);
            return dialog;
        }
    }
}
