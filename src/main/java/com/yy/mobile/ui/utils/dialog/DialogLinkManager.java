package com.yy.mobile.ui.utils.dialog;

import android.app.Activity;
import android.app.Dialog;

/**
 * Shows one dialog at a time over an activity; a new one replaces the one showing.
 */
public class DialogLinkManager {
    private final Activity activity;
    private Dialog current;

    public DialogLinkManager(Activity activity) {
        this.activity = activity;
    }

    public void showDialog(BaseDialog dialog) {
        // A dialog shown over a finishing or destroyed activity can throw a window error, so the
        // request is dropped.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Dismisses the previous dialog first, so at most one is showing and tracked.
        hideProgressDialog();
        current = dialog.createDialog(activity);
        current.show();
    }

    /** Hides the dialog showing, whichever it is. */
    public void hideProgressDialog() {
        if (current != null && current.isShowing()) {
            current.dismiss();
        }
        current = null;
    }
}
