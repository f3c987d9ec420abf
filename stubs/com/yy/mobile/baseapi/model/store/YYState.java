// Stub: replaces the host's start-up state (com.yy.mobile.baseapi.model.store.YYState): start type and plug-in load results.
package com.yy.mobile.baseapi.model.store;

import com.yy.mobile.model.Action;
import com.yy.mobile.model.State;
import com.yymobile.core.reqaction.LoadPluginByIdReqAction;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class YYState implements State<YYState> {
    private final int mStartType;
    private final Map<String, Boolean> mPluginLoaded;

    YYState(int startType, Map<String, Boolean> pluginLoaded) {
        mStartType = startType;
        mPluginLoaded = Collections.unmodifiableMap(pluginLoaded);
    }

    public int getStartType() {
        return mStartType;
    }

    /** The last load outcome of each plug-in id asked for. */
    public Map<String, Boolean> getPluginLoaded() {
        return mPluginLoaded;
    }

    @Override
    public YYState reduce(Action action) {
        if (action instanceof YYState_StartTypeAction) {
            return new YYState(((YYState_StartTypeAction) action).getStartType(), mPluginLoaded);
        } else if (action instanceof LoadPluginByIdReqAction) {
            LoadPluginByIdReqAction a = (LoadPluginByIdReqAction) action;
            Map<String, Boolean> loaded = new LinkedHashMap<>(mPluginLoaded);
            loaded.put(a.getPluginId(), a.isLoaded());
            return new YYState(mStartType, loaded);
        }
        return this;
    }

    @Override
    public String toString() {
        return "YYState{startType=" + mStartType + ", pluginLoaded=" + mPluginLoaded + "}";
    }
}
