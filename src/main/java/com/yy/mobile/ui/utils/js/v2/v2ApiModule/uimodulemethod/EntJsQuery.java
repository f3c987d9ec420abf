/*
 * Carries a method name and the raw param as the request object that send passes to the
 * entertainment core, and connects the reply to a script callback. On success the ResultData's
 * code, msg and data go through JsResults.answer; on failure the callback gets -1 with the error
 * message. Both commission commit calls use send and return at once.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsResults;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.ent.IEntCore;

/**
 * A page script's query or commit for the entertainment server, which answers a ResultData.
 */
public class EntJsQuery {
    public final String method;
    public final String param;

    EntJsQuery(String method, String param) {
        this.method = method;
        this.param = param;
    }

    /**
     * With no entertainment core available, the callback gets -1 at once and nothing is sent.
     */
    static void send(String method, String param, final IApiModule.IJSCallback callback) {
        IEntCore entCore = ICoreManagerBase.getEntCore();
        if (entCore == null) {
            JsPage.reply(callback, -1, null);
            return;
        }
        // The lambdas capture the callback, so the reply reaches the script that asked.
        // String.valueOf turns a null error message into the text "null" rather than passing null.
        entCore.sendAsSingle(ResultData.class, new EntJsQuery(method, param)).subscribe(
                resultData -> JsResults.answer(callback, resultData.code, resultData.msg, resultData.data),
                error -> JsPage.reply(callback, -1, String.valueOf(error.getMessage())));
    }
}
