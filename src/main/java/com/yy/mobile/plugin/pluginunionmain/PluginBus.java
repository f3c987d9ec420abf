package com.yy.mobile.plugin.pluginunionmain;

import com.yy.android.sniper.api.event.EventApi;
import com.yy.mobile.RxBus;

/**
 * The plug-in's own event bus, registered with EventApi under the plug-in's bus name.
 */
public final class PluginBus {
    public static final String BUS_NAME = "plugin_pluginunionmain";
    public static final PluginBus INSTANCE = new PluginBus();
    private RxBus mBus;

    private PluginBus() {
    }

    /**
     * Synchronized so that two first callers cannot create and register two buses. Registration
     * happens once, on the first get.
     */
    public synchronized RxBus get() {
        if (mBus == null) {
            mBus = new RxBus();
            EventApi.registerPluginBus(BUS_NAME, mBus);
        }
        return mBus;
    }
}
