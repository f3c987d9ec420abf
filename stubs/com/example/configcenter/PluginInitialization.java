// Stub: replaces the config center's contract for a plug-in's generated config registration.
package com.example.configcenter;

import java.util.Map;

public interface PluginInitialization {
    void loadInto(Map<Class<?>, BaseConfig<?>> config);
}
