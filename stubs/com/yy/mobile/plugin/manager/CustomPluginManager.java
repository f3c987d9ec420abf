// Stub: stand-in for the plug-in host's plug-in manager (com.yy.mobile.plugin.manager.CustomPluginManager). No plug-in is active or
// downloadable unless the host example or a test says so.
package com.yy.mobile.plugin.manager;

import io.reactivex.Observable;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class CustomPluginManager {
    public static final CustomPluginManager INSTANCE = new CustomPluginManager();
    private final Set<String> mActive = ConcurrentHashMap.newKeySet();
    private final Set<String> mDownloadable = ConcurrentHashMap.newKeySet();

    /** The host example or a test: the plug-in is already active. */
    public void setActive(String pluginId) {
        mActive.add(pluginId);
    }

    /** The host example or a test: the plug-in can be downloaded and activated. */
    public void setDownloadable(String pluginId) {
        mDownloadable.add(pluginId);
    }

    public boolean checkPluginIsActive(String pluginId, boolean load, boolean showDialog) {
        return mActive.contains(pluginId);
    }

    /** Emits whether the plug-in is active after the download. */
    public Observable<Boolean> activePluginWithDownload(String pluginId, String from, boolean showDialog) {
        if (mDownloadable.contains(pluginId)) {
            mActive.add(pluginId);
            return Observable.just(true);
        }
        return Observable.just(false);
    }
}
