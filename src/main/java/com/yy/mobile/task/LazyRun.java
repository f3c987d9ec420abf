package com.yy.mobile.task;

import android.content.Context;

import com.yy.mobile.ui.utils.EnvManager;
import com.yy.mobile.util.log.MLog;

/**
 * Start-up work that waits until the host's core is ready: applies the environment setting file.
 */
public class LazyRun implements Runnable {
    private final Context mContext;

    public LazyRun(Context context) {
        mContext = context;
    }

    @Override
    public void run() {
        // Here mContext is used only to log its package name.
        MLog.info("LazyRun", "run " + mContext.getPackageName());
        new EnvManager().startCheck();
    }
}
