// Stub: replaces the host's per-account preferences (com.yy.mobile.util.pref.AccountPref): one SharedPreferences file per uid.
package com.yy.mobile.util.pref;

import android.content.Context;

import com.yy.mobile.config.BasicConfig;

public class AccountPref extends YSharedPref {
    private AccountPref(long uid) {
        super(BasicConfig.getInstance().getAppContext().getSharedPreferences("AccountPref_" + uid, Context.MODE_PRIVATE));
    }

    public static AccountPref instance(long uid) {
        return new AccountPref(uid);
    }
}
