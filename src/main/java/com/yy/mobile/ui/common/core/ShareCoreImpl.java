package com.yy.mobile.ui.common.core;

import android.content.Intent;

import com.yy.mobile.util.log.MLog;
import com.yymobile.core.share.IShareCore;

/**
 * Receives the result of a share page started for result; the share SDK that would read it is not part of the plug-in.
 */
public class ShareCoreImpl implements IShareCore {
    private static final String TAG = "ShareCoreImpl";

    @Override
    public void onShareResultCall(int requestCode, int resultCode, Intent data) {
        // Only logs; data is not read.
        MLog.info(TAG, "onShareResultCall requestCode=" + requestCode + " resultCode=" + resultCode);
    }
}
