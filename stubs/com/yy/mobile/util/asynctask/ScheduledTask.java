// Stub: replaces the host's ScheduledTask (com.yy.mobile.util.asynctask): runs tasks after a delay on its own looper thread.
package com.yy.mobile.util.asynctask;

import android.os.Handler;
import android.os.HandlerThread;

public class ScheduledTask {
    private static ScheduledTask sInstance;
    private final Handler mHandler;

    private ScheduledTask() {
        HandlerThread thread = new HandlerThread("ScheduledTask");
        thread.start();
        mHandler = new Handler(thread.getLooper());
    }

    public static synchronized ScheduledTask getInstance() {
        if (sInstance == null) {
            sInstance = new ScheduledTask();
        }
        return sInstance;
    }

    public void scheduledDelayed(Runnable task, long delayMillis) {
        mHandler.postDelayed(task, delayMillis);
    }
}
