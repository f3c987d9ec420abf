// Stub: replaces the router library's RouteMeta (ARouter); the destination is a class name so a table
// can name pages that are loaded later.
package com.yy.mobile.android.arouter.facade.model;

import com.yy.mobile.android.arouter.facade.annotation.enums.RouteType;

public class RouteMeta {
    private final RouteType type;
    private final String destination;
    private final int extra;

    private RouteMeta(RouteType type, String destination, int extra) {
        this.type = type;
        this.destination = destination;
        this.extra = extra;
    }

    /** The path is the key the route table files the meta under. */
    public static RouteMeta build(RouteType type, String destination, String path, int extra) {
        return new RouteMeta(type, destination, extra);
    }

    public RouteType getType() {
        return type;
    }

    public String getDestination() {
        return destination;
    }

    public int getExtra() {
        return extra;
    }
}
