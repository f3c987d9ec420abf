// Stub: replaces the host's bus event ISettingClient_onSetPageBackMode_EventArgs (com.yy.mobile.plugin.main.events).
package com.yy.mobile.plugin.main.events;

public class ISettingClient_onSetPageBackMode_EventArgs {
    private final String mBackMode;
    private final String mLastLayerUrl;
    private final String mRealHomeUrl;

    public ISettingClient_onSetPageBackMode_EventArgs(String backMode, String lastLayerUrl, String realHomeUrl) {
        mBackMode = backMode;
        mLastLayerUrl = lastLayerUrl;
        mRealHomeUrl = realHomeUrl;
    }

    public String getBackMode() {
        return mBackMode;
    }

    public String getLastLayerUrl() {
        return mLastLayerUrl;
    }

    public String getRealHomeUrl() {
        return mRealHomeUrl;
    }
}
