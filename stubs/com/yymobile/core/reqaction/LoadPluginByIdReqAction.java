// Stub: replaces the host's action telling whether a plug-in asked for by id is loaded (com.yymobile.core.reqaction).
package com.yymobile.core.reqaction;

import com.yy.mobile.model.Action;

public class LoadPluginByIdReqAction implements Action {
    private final boolean mLoaded;
    private final String mPluginId;

    public LoadPluginByIdReqAction(boolean loaded, String pluginId) {
        mLoaded = loaded;
        mPluginId = pluginId;
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    public String getPluginId() {
        return mPluginId;
    }

    @Override
    public String toString() {
        return "LoadPluginByIdReqAction(" + mLoaded + ", " + mPluginId + ")";
    }
}
