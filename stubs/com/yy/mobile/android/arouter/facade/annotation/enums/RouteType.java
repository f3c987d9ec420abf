// Stub: replaces the router library's RouteType (ARouter).
package com.yy.mobile.android.arouter.facade.annotation.enums;

public enum RouteType {
    ACTIVITY,
    FRAGMENT
}
