// Stub: replaces the host's SDK-handler manager (com.yy.mobile.sdkwrapper.BasicYYHandlerMgr), which start-up registers
// with the plug-in host.
package com.yy.mobile.sdkwrapper;

import com.yymobile.core.yyhandler.IYYHandlerMgr;

public class BasicYYHandlerMgr implements IYYHandlerMgr {
    private static final BasicYYHandlerMgr sInstance = new BasicYYHandlerMgr();

    public static BasicYYHandlerMgr getInstance() {
        return sInstance;
    }
}
