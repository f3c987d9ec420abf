package com.yy.mobile.ui.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A waiting dialog: a spinner with an optional message; width and height 0 keep the default size.
 */
public class ProgressDialog implements BaseDialog {
    private final String message;
    private final boolean cancelable;
    private final boolean canceledOnTouchOutside;
    private final int width;
    private final int height;
    private final DialogInterface.OnDismissListener dismissListener;

    public ProgressDialog(String message, boolean cancelable, boolean canceledOnTouchOutside, int width, int height,
                          DialogInterface.OnDismissListener dismissListener) {
        this.message = message;
        this.cancelable = cancelable;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.width = width;
        this.height = height;
        this.dismissListener = dismissListener;
    }

    @Override
    public Dialog createDialog(Context context) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(new ProgressBar(context));
        if (message != null && !message.isEmpty()) {
            TextView text = new TextView(context);
            text.setText(message);
            content.addView(text);
        }
        Dialog dialog = new Dialog(context);
        dialog.setContentView(content);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.setOnDismissListener(dismissListener);
        if (width > 0 || height > 0) {
            dialog.getWindow().setLayout(width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT,
                    height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}
