package com.yy.mobile.ui.utils.js.bridge;

import com.yy.mobile.ui.utils.js.exception.RestAPINotSupportException;
import com.yy.mobile.ui.webactivity.webviewbussiness.IAlertDialogCallBack;

/**
 * What the page hosting an ApiChannel does for it instead of the default navigation and dialog.
 */
public interface IApiChannelCallBack {

    void gotoBrowser(String url);

    void toMainActivity();

    /**
     * Throws RestAPINotSupportException when no registered rest api matches the uri.
     */
    void handleNavRestUrl(String uri) throws RestAPINotSupportException;

    /**
     * isKicked tells the login page that the user was logged out by force.
     */
    void toLogin(boolean showBack, boolean isKicked);

    void showAlertDialog(String title, String message, String positiveButton, String negativeButton,
                         IAlertDialogCallBack callBack);
}
