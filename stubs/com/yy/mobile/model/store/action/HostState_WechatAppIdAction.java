// Stub: replaces the host's action setting HostState's wechatAppId (com.yy.mobile.model.store.action).
package com.yy.mobile.model.store.action;

import com.yy.mobile.model.Action;

public class HostState_WechatAppIdAction implements Action {
    private final String mWechatAppId;

    public HostState_WechatAppIdAction(String wechatAppId) {
        mWechatAppId = wechatAppId;
    }

    public String getWechatAppId() {
        return mWechatAppId;
    }

    @Override
    public String toString() {
        return "HostState_WechatAppIdAction(" + mWechatAppId + ")";
    }
}
