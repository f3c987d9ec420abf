// Stub: replaces the host's action setting HostState's main activity class (the host dispatches it at its start).
package com.yy.mobile.model.store.action;

import android.app.Activity;

import com.yy.mobile.model.Action;

public class HostState_MainActivityClassAction implements Action {
    private final Class<? extends Activity> mMainActivityClass;

    public HostState_MainActivityClassAction(Class<? extends Activity> mainActivityClass) {
        mMainActivityClass = mainActivityClass;
    }

    public Class<? extends Activity> getMainActivityClass() {
        return mMainActivityClass;
    }
}
