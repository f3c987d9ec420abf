// Stub: replaces the host's SDK-handler manager (com.yy.mobile.sdkwrapper.BasicYYHandlerMgr): the handlers SDK messages go to.
package com.yy.mobile.sdkwrapper;

import android.os.Handler;

import com.yymobile.core.yyhandler.IYYHandlerMgr;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BasicYYHandlerMgr implements IYYHandlerMgr {
    private static final BasicYYHandlerMgr sInstance = new BasicYYHandlerMgr();
    private final List<Handler> mHandlers = new CopyOnWriteArrayList<>();

    public static BasicYYHandlerMgr getInstance() {
        return sInstance;
    }

    @Override
    public void add(Handler handler) {
        mHandlers.add(handler);
    }

    @Override
    public void remove(Handler handler) {
        mHandlers.remove(handler);
    }
}
