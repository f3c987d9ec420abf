// Stub: replaces the host's cross-module api registry (CoreApiManager); keeps one implementation per api class.
package com.yy.mobile.ylink.bridge;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CoreApiManager {
    private static final CoreApiManager INSTANCE = new CoreApiManager();
    private final Map<Class<?>, Object> apis = new ConcurrentHashMap<>();

    public static CoreApiManager getInstance() {
        return INSTANCE;
    }

    public <T> void putApi(Class<T> api, T impl) {
        apis.put(api, impl);
    }

    public <T> T getApi(Class<T> api) {
        return api.cast(apis.get(api));
    }
}
