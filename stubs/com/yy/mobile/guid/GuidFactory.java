// Stub: replaces the host's GUID factory (com.yy.mobile.guid.GuidFactory): one random id per install, kept in SharedPreferences.
package com.yy.mobile.guid;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.mobile.config.BasicConfig;

import java.util.UUID;

public class GuidFactory {
    private static final GuidFactory sInstance = new GuidFactory();

    public static GuidFactory getInstance() {
        return sInstance;
    }

    public synchronized void init() {
        SharedPreferences pref = BasicConfig.getInstance().getAppContext()
                .getSharedPreferences("guid", Context.MODE_PRIVATE);
        if (pref.getString("guid", null) == null) {
            pref.edit().putString("guid", UUID.randomUUID().toString().replace("-", "")).apply();
        }
    }
}
