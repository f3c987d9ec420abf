// Stub: replaces the host application class (com.yy.mobile.YYMobileApp); holds the application context the host sets.
package com.yy.mobile;

import android.content.Context;

public class YYMobileApp {
    public static Context gContext;
}
