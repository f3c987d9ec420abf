// Stub: replaces the host's app-wide preferences (com.yy.mobile.util.pref.CommonPref), a SharedPreferences file.
package com.yy.mobile.util.pref;

import android.content.Context;

import com.yy.mobile.config.BasicConfig;

public class CommonPref extends YSharedPref {
    private CommonPref() {
        super(BasicConfig.getInstance().getAppContext().getSharedPreferences("CommonPref", Context.MODE_PRIVATE));
    }

    public static CommonPref instance() {
        return new CommonPref();
    }
}
