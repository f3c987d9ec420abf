// Stub: replaces the host's store middleware for data-module api methods (com.yy.mobile.model.middleware); logs each action and passes it on.
package com.yy.mobile.model.middleware;

import com.yy.mobile.model.Action;
import com.yy.mobile.model.Middleware;
import com.yy.mobile.model.Store;
import com.yy.mobile.util.log.MLog;

public class AddDataModuleApiMethodMiddleware implements Middleware {
    @Override
    public Action handle(Store<?> store, Action action) {
        MLog.debug("AddDataModuleApiMethodMiddleware", "action " + action);
        return action;
    }
}
