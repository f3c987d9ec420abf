// Stub: replaces the host's foreground/background core interface (com.yymobile.core.forebackground.IForeBackgroundCore).
package com.yymobile.core.forebackground;

import android.app.Application;

public interface IForeBackgroundCore {
    Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks();
}
