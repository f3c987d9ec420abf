// Stub: replaces the host's environment base (com.yymobile.core.BaseEnv): the uri and service settings, kept in SharedPreferences.
package com.yymobile.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.mobile.config.BasicConfig;

public class BaseEnv {
    public enum SvcSetting {
        Product, Test
    }

    public enum SvcFlavorSetting {
        DEFAULT, VIVO
    }

    private static final String PREF = "env_setting";
    private EnvUriSetting mUriSetting = EnvUriSetting.Product;
    private SvcSetting mSvcSetting = SvcSetting.Product;
    private SvcFlavorSetting mSvcFlavor = SvcFlavorSetting.DEFAULT;

    private SharedPreferences pref() {
        return BasicConfig.getInstance().getAppContext().getSharedPreferences(PREF, Context.MODE_PRIVATE);
    }

    /** Loads the settings saved earlier. */
    public void init() {
        SharedPreferences p = pref();
        mUriSetting = EnvUriSetting.valueOf(p.getString("uri", EnvUriSetting.Product.name()));
        mSvcSetting = SvcSetting.valueOf(p.getString("svc", SvcSetting.Product.name()));
        mSvcFlavor = SvcFlavorSetting.valueOf(p.getString("svcFlavor", SvcFlavorSetting.DEFAULT.name()));
    }

    public EnvUriSetting getUriSetting() {
        return mUriSetting;
    }

    public void setUriSetting(EnvUriSetting setting) {
        mUriSetting = setting;
        pref().edit().putString("uri", setting.name()).apply();
    }

    public SvcSetting getSvcSetting() {
        return mSvcSetting;
    }

    public SvcFlavorSetting getSvcFlavorSetting() {
        return mSvcFlavor;
    }

    public void setSvcSetting(SvcSetting setting, SvcFlavorSetting flavor) {
        mSvcSetting = setting;
        mSvcFlavor = flavor;
        pref().edit().putString("svc", setting.name()).putString("svcFlavor", flavor.name()).apply();
    }
}
