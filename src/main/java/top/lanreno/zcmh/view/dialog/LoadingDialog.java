/*
 * Builds a dialog without a title from dialog_loading, with its message and cancel behaviour set
 * through LoadingDialogBuilder. The constructor is private, so the builder is the way to get one.
 */
package top.lanreno.zcmh.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.comic.myapp.R;

/**
 * A small dialog with a spinner and a message, shown while a request runs.
 */
public class LoadingDialog extends Dialog {

    private LoadingDialog(Context context) {
        super(context);
        // The no-title request must come before setContentView, which the platform requires for
        // window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
    }

    public static class LoadingDialogBuilder {

        private final Context context;
        private String message;
        /**
         * Both default to true, so unless the setters are called the dialog closes on back and on
         * a tap outside it.
         */
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        public LoadingDialogBuilder(Context context) {
            this.context = context;
        }

        public LoadingDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public LoadingDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public LoadingDialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public LoadingDialog build() {
            LoadingDialog dialog = new LoadingDialog(context);
            // The view is found after the constructor has set the content; a null message leaves
            // the text empty.
            TextView tvMessage = dialog.findViewById(R.id.tv_loading_message);
            tvMessage.setText(message);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            return dialog;
        }
    }
}
