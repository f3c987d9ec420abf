// Stub: replaces the host's bus event telling the home activity's lifecycle state (ACTIVITY_ONRESUME, ACTIVITY_ONPAUSE, ...).
package com.yy.mobile.plugin.homeapi.model;

public class HostLifeCircleEvent {
    private final String mState;

    public HostLifeCircleEvent(String state) {
        mState = state;
    }

    public String getMState() {
        return mState;
    }
}
