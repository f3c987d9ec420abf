// Stub: replaces the host bridge's view of a plug-in web title bar fragment.
package com.yy.mobile.ylink.bridge.coreapi;

import android.view.View;

public interface IWebViewTitleFragmentInterface {
    void setTitleText(String title);

    void setBackListener(View.OnClickListener listener);
}
