// Stub: replaces the host's config-center logger (com.yymobile.core.config.model.PublessLog): to MLog.
package com.yymobile.core.config.model;

import com.example.configcenter.Publess;
import com.yy.mobile.util.log.MLog;

public class PublessLog implements Publess.Logger {
    @Override
    public void log(String message) {
        MLog.info("Publess", message);
    }
}
