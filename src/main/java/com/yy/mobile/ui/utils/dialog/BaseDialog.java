package com.yy.mobile.ui.utils.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog that a page shows through its dialog manager.
 */
public interface BaseDialog {

    /**
     * Builds a new dialog on each call; the manager shows and dismisses it.
     */
    Dialog createDialog(Context context);
}
