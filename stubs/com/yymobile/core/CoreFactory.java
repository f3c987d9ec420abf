// Stub: replaces the host's core factory (com.yymobile.core.CoreFactory); looks cores up in the same registry as CoreManager.
package com.yymobile.core;

public class CoreFactory {
    public static <T> T getCore(Class<T> api) {
        return ICoreManagerBase.getCore(api);
    }
}
