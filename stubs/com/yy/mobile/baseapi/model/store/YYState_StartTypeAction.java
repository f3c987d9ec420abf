// Stub: replaces the host's action setting YYState's start type (the host dispatches it as it starts).
package com.yy.mobile.baseapi.model.store;

import com.yy.mobile.model.Action;

public class YYState_StartTypeAction implements Action {
    private final int mStartType;

    public YYState_StartTypeAction(int startType) {
        mStartType = startType;
    }

    public int getStartType() {
        return mStartType;
    }
}
