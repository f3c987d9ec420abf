// Stub: replaces the host's GUID factory (com.yy.mobile.guid.GuidFactory); nothing in the plug-in reads the guid, so
// init makes none.
package com.yy.mobile.guid;

public class GuidFactory {
    private static final GuidFactory sInstance = new GuidFactory();

    public static GuidFactory getInstance() {
        return sInstance;
    }

    public void init() {
    }
}
