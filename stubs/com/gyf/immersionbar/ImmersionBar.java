// Stub: replaces the ImmersionBar library (status bar styling); applies the colour and flags to the activity's window.
package com.gyf.immersionbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

public class ImmersionBar {
    private final Activity mActivity;
    private int mColor = -1;
    private boolean mTransparent;
    private boolean mDarkFont;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar transparentStatusBar() {
        mTransparent = true;
        return this;
    }

    /** A colour resource id (or a colour when it is no resource). */
    public ImmersionBar statusBarColor(int colorRes) {
        try {
            mColor = mActivity.getResources().getColor(colorRes);
        } catch (Exception e) {
            mColor = colorRes;
        }
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        mDarkFont = darkFont;
        return this;
    }

    /**
     * Unlike ImmersionBar, which applies alpha to the status bar where dark text is unsupported,
     * this stub ignores alpha.
     */
    public ImmersionBar statusBarDarkFont(boolean darkFont, float alpha) {
        return statusBarDarkFont(darkFont);
    }

    /**
     * ImmersionBar uses this to allow navigation bar styling; this stub ignores it.
     */
    public ImmersionBar navigationBarEnable(boolean enable) {
        return this;
    }

    public void init() {
        if (mActivity == null || mActivity.getWindow() == null) {
            return;
        }
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        mActivity.getWindow().setStatusBarColor(mColor != -1 ? mColor : (mTransparent ? Color.TRANSPARENT : Color.BLACK));
        View decor = mActivity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = mDarkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
