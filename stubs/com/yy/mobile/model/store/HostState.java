// Stub: replaces the host's app-wide state (com.yy.mobile.model.store.HostState): app ids and the host's main activity.
package com.yy.mobile.model.store;

import android.app.Activity;

import com.yy.mobile.model.Action;
import com.yy.mobile.model.State;
import com.yy.mobile.model.store.action.HostState_AppIdAction;
import com.yy.mobile.model.store.action.HostState_AppIdWithoutPlatformAction;
import com.yy.mobile.model.store.action.HostState_MainActivityClassAction;
import com.yy.mobile.model.store.action.HostState_WechatAppIdAction;

public final class HostState implements State<HostState> {
    private final String mAppId;
    private final String mAppIdWithoutPlatform;
    private final String mWechatAppId;
    private final Class<? extends Activity> mMainActivityClass;

    HostState(String appId, String appIdWithoutPlatform, String wechatAppId, Class<? extends Activity> main) {
        mAppId = appId;
        mAppIdWithoutPlatform = appIdWithoutPlatform;
        mWechatAppId = wechatAppId;
        mMainActivityClass = main;
    }

    public String getAppId() {
        return mAppId;
    }

    public String getAppIdWithoutPlatform() {
        return mAppIdWithoutPlatform;
    }

    public String getWechatAppId() {
        return mWechatAppId;
    }

    public Class<? extends Activity> getMainActivityClass() {
        return mMainActivityClass;
    }

    @Override
    public HostState reduce(Action action) {
        if (action instanceof HostState_AppIdAction) {
            return new HostState(((HostState_AppIdAction) action).getAppId(), mAppIdWithoutPlatform, mWechatAppId, mMainActivityClass);
        } else if (action instanceof HostState_AppIdWithoutPlatformAction) {
            return new HostState(mAppId, ((HostState_AppIdWithoutPlatformAction) action).getAppIdWithoutPlatform(), mWechatAppId, mMainActivityClass);
        } else if (action instanceof HostState_WechatAppIdAction) {
            return new HostState(mAppId, mAppIdWithoutPlatform, ((HostState_WechatAppIdAction) action).getWechatAppId(), mMainActivityClass);
        } else if (action instanceof HostState_MainActivityClassAction) {
            return new HostState(mAppId, mAppIdWithoutPlatform, mWechatAppId, ((HostState_MainActivityClassAction) action).getMainActivityClass());
        }
        return this;
    }

    @Override
    public String toString() {
        return "HostState{appId=" + mAppId + ", appIdWithoutPlatform=" + mAppIdWithoutPlatform + ", wechatAppId="
                + mWechatAppId + ", mainActivityClass=" + (mMainActivityClass == null ? null : mMainActivityClass.getName()) + "}";
    }
}
