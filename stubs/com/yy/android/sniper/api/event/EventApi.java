// Stub: replaces the sniper event framework's bus registry; keeps each plug-in's own bus by name.
package com.yy.android.sniper.api.event;

import java.util.concurrent.ConcurrentHashMap;

public class EventApi {
    private static final ConcurrentHashMap<String, Object> sPluginBus = new ConcurrentHashMap<>();

    public static void registerPluginBus(String name, Object bus) {
        sPluginBus.put(name, bus);
    }

    public static Object getPluginBus(String name) {
        return sPluginBus.get(name);
    }
}
