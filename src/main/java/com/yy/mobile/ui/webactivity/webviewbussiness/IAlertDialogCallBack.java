package com.yy.mobile.ui.webactivity.webviewbussiness;

/**
 * Which button of an alert shown for a page was pressed.
 */
public interface IAlertDialogCallBack {

    void onPositiveButtonClicked();

    void onNegativeButtonClicked();

    /**
     * In WebPageUIDelegate this is the neutral button, which exists only when a third button text
     * is given.
     */
    void onMiddleButtonClicked();
}
