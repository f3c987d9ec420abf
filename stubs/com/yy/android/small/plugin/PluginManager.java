// Stub: replaces the plug-in host's service registry (com.yy.android.small.plugin.PluginManager): services the host offers
// plug-ins. No plug-in here looks a service up, so none is kept.
package com.yy.android.small.plugin;

public class PluginManager {
    public static final PluginManager INSTANCE = new PluginManager();

    public <T> void register(Class<T> api, T impl) {
    }
}
