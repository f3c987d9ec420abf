// Stub: replaces the host's task executor (com.yy.mobile.util.taskexecutor.YYTaskExecutor): runs tasks on the main thread after a delay.
package com.yy.mobile.util.taskexecutor;

import android.os.Handler;
import android.os.Looper;

public class YYTaskExecutor {
    public static void postToMainThread(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }
}
