// Stub: replaces the host's bus event ICavalierClient_onTaskAwardRedDotState_EventArgs (com.yy.mobile.plugin.main.events).
package com.yy.mobile.plugin.main.events;

public class ICavalierClient_onTaskAwardRedDotState_EventArgs {
    private final boolean mIsShow;

    public ICavalierClient_onTaskAwardRedDotState_EventArgs(boolean isShow) {
        mIsShow = isShow;
    }

    public boolean getIsShow() {
        return mIsShow;
    }
}
