package com.yy.mobile.ui.community;

import com.yy.mobile.util.pref.CommonPref;

/**
 * Keeps whether the host's main activity is active, so list pages know to refresh when it comes back.
 */
public class RefreshTimer {
    public static final String KEY_MAIN_ACTIVITY_ACTIVE = "RefreshTimer_mainActivityActive";

    /**
     * Kept in CommonPref, so the value outlives the process.
     */
    public static void saveMainActivityStatus(boolean active) {
        CommonPref.instance().putBoolean(KEY_MAIN_ACTIVITY_ACTIVE, active);
    }
}
