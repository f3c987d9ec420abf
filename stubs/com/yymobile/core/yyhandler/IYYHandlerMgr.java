// Stub: replaces the host's SDK-handler manager interface (com.yymobile.core.yyhandler.IYYHandlerMgr).
package com.yymobile.core.yyhandler;

import android.os.Handler;

public interface IYYHandlerMgr {
    void add(Handler handler);

    void remove(Handler handler);
}
