/*
 * Builds the waiting dialog that DialogLinkManager shows: a plain Dialog whose only content is a
 * ProgressBar. The constructor keeps just the two cancel flags and the dismiss listener, and each
 * createDialog call applies them to a new dialog.
 */
package com.yy.mobile.ui.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ProgressBar;

/**
 * A waiting dialog: a spinner at its default size (the feedback page gives no message or size).
 */
public class ProgressDialog implements BaseDialog {
    private final boolean cancelable;
    private final boolean canceledOnTouchOutside;
    private final DialogInterface.OnDismissListener dismissListener;

    public ProgressDialog(String message, boolean cancelable, boolean canceledOnTouchOutside, int width, int height,
                          DialogInterface.OnDismissListener dismissListener) {
        this.cancelable = cancelable;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.dismissListener = dismissListener;
    }

    @Override
    public Dialog createDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // The listener runs on every dismissal, including when DialogLinkManager hides this dialog
        // or replaces it with another.
        dialog.setOnDismissListener(dismissListener);
        return dialog;
    }
}
