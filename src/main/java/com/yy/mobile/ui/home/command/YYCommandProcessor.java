package com.yy.mobile.ui.home.command;

import com.yy.mobile.model.Action;
import com.yy.mobile.model.Processor;
import com.yy.mobile.model.Store;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.reqaction.LoadPluginByIdReqAction;

/**
 * YYStore's processor for the plug-in's commands: reports the outcome of a plug-in load asked for by id.
 */
public class YYCommandProcessor implements Processor {
    private static final String TAG = "YYCommandProcessor";

    @Override
    public void process(Store<?> store, Action action) {
        // Other actions pass through untouched: this processor only logs load outcomes and never
        // changes the store.
        if (action instanceof LoadPluginByIdReqAction) {
            LoadPluginByIdReqAction load = (LoadPluginByIdReqAction) action;
            MLog.info(TAG, "plugin " + load.getPluginId() + (load.isLoaded() ? " loaded" : " not loaded"));
        }
    }
}
