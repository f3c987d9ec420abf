package com.yy.mobile.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base of the plug-in's activities: the start-up flag, a main-thread handler and the status bar
 * hook (handleStatusBar decides, configView adjusts the content once it is set).
 */
public class BaseActivity extends FragmentActivity {

    /**
     * Set by the host once the plug-in's SDKs are started; pages opened before that close at once.
     */
    public static final AtomicBoolean sdkInitStatus = new AtomicBoolean(false);

    protected boolean needHandleStatusBar;
    protected String autoFinish;
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Decided once here. A setContentView before super.onCreate sees the flag still false.
        needHandleStatusBar = handleStatusBar();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Only this layout-id overload runs configView; setContentView(View) does not.
        super.setContentView(layoutResID);
        if (needHandleStatusBar) {
            configView();
        }
    }

    protected boolean handleStatusBar() {
        return false;
    }

    protected void configView() {
    }

    public Handler getHandler() {
        // Created on first use and bound to the main looper, whatever thread asks.
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        return mHandler;
    }

    public Context getContext() {
        return this;
    }

    public boolean checkActivityValid() {
        return !isFinishing() && !isDestroyed();
    }

    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            // Drops pending posts so none runs against a destroyed page.
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
