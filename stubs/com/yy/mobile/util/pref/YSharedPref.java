// Stub: replaces the host's SharedPreferences wrapper (com.yy.mobile.util.pref.YSharedPref), the base of AccountPref and CommonPref.
package com.yy.mobile.util.pref;

import android.content.SharedPreferences;

public class YSharedPref {
    protected final SharedPreferences mPref;

    protected YSharedPref(SharedPreferences pref) {
        mPref = pref;
    }

    public String getString(String key) {
        return mPref.getString(key, null);
    }

    public void putString(String key, String value) {
        mPref.edit().putString(key, value).apply();
    }

    public long getLong(String key, long def) {
        return mPref.getLong(key, def);
    }

    public void putLong(String key, long value) {
        mPref.edit().putLong(key, value).apply();
    }

    public int getInt(String key, int def) {
        return mPref.getInt(key, def);
    }

    public void putInt(String key, int value) {
        mPref.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return mPref.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        mPref.edit().putBoolean(key, value).apply();
    }
}
