/*
 * Declares the title bar and shortcut pay dialog operations that a web page implements for its JS
 * handlers. The methods that take a param string and an IJSCallback receive the handler's raw
 * argument and a callback to answer through.
 */
package com.yy.mobile.ui.common;

import com.yy.mobile.util.javascript.apiModule.IApiModule.IJSCallback;

/**
 * The title bar operations the JS handlers ask of the web page (JsSupportWebAcitivity).
 */
public interface IJsSupportWebApi {

    void showNobleRightButtonMore();

    void hideNobleRightButtonMore();

    void setNavigationBarTitle(String title);

    void hideBackBtn();

    void showBackBtn();

    void setNavigationBar(String param, IJSCallback callback);

    void setNavigationRightButton(String param, IJSCallback callback);

    void setTitleWithBackground(String param, IJSCallback callback);

    void onShortCutPayDialog(String param, IJSCallback callback);

    void setNavigationBarAppearance(String param, IJSCallback callback);
}
