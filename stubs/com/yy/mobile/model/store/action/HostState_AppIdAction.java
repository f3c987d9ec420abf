// Stub: replaces the host's action setting HostState's appId (com.yy.mobile.model.store.action).
package com.yy.mobile.model.store.action;

import com.yy.mobile.model.Action;

public class HostState_AppIdAction implements Action {
    private final String mAppId;

    public HostState_AppIdAction(String appId) {
        mAppId = appId;
    }

    public String getAppId() {
        return mAppId;
    }

    @Override
    public String toString() {
        return "HostState_AppIdAction(" + mAppId + ")";
    }
}
