// Stub: replaces the host's SDK-handler manager interface (com.yymobile.core.yyhandler.IYYHandlerMgr).
package com.yymobile.core.yyhandler;

public interface IYYHandlerMgr {
}
