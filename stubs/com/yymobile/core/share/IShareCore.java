// Stub: replaces the host's share core interface (com.yymobile.core.share.IShareCore), bound to the plug-in's ShareCoreImpl.
package com.yymobile.core.share;

import android.content.Intent;

public interface IShareCore {
    void onShareResultCall(int requestCode, int resultCode, Intent data);
}
