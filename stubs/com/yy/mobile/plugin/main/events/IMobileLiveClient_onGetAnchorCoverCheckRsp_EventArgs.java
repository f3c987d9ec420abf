// Stub: replaces the host's bus event IMobileLiveClient_onGetAnchorCoverCheckRsp_EventArgs (com.yy.mobile.plugin.main.events).
package com.yy.mobile.plugin.main.events;

public class IMobileLiveClient_onGetAnchorCoverCheckRsp_EventArgs {
    private final int mResult;
    private final String mUrl;

    public IMobileLiveClient_onGetAnchorCoverCheckRsp_EventArgs(int result, String url) {
        mResult = result;
        mUrl = url;
    }

    public int getResult() {
        return mResult;
    }

    public String getUrl() {
        return mUrl;
    }
}
