// Stub: replaces the host's action setting HostState's appIdWithoutPlatform (com.yy.mobile.model.store.action).
package com.yy.mobile.model.store.action;

import com.yy.mobile.model.Action;

public class HostState_AppIdWithoutPlatformAction implements Action {
    private final String mAppIdWithoutPlatform;

    public HostState_AppIdWithoutPlatformAction(String appIdWithoutPlatform) {
        mAppIdWithoutPlatform = appIdWithoutPlatform;
    }

    public String getAppIdWithoutPlatform() {
        return mAppIdWithoutPlatform;
    }

    @Override
    public String toString() {
        return "HostState_AppIdWithoutPlatformAction(" + mAppIdWithoutPlatform + ")";
    }
}
