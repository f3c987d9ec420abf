// Stub: replaces the plug-in host's service registry (com.yy.android.small.plugin.PluginManager): services the host offers plug-ins.
package com.yy.android.small.plugin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PluginManager {
    public static final PluginManager INSTANCE = new PluginManager();
    private final Map<Class<?>, Object> mServices = new ConcurrentHashMap<>();

    public <T> void register(Class<T> api, T impl) {
        mServices.put(api, impl);
    }
}
