// Stub: replaces the host's performance monitor (com.yymobile.core.performancemonitor): reports the crash log left by the last run
// (the crash server is not here: the report is logged and the file removed).
package com.yymobile.core.performancemonitor;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.YYFileUtils;
import com.yy.mobile.util.log.MLog;

import java.io.File;

public class PerformanceMonitorSwitchController {
    public static final String CRASH_FILE = "uncaught_crash.txt";

    public static void reportUncatchCrash() {
        File file = new File(BasicConfig.getInstance().getAppContext().getFilesDir(), CRASH_FILE);
        if (file.exists()) {
            MLog.info("PerformanceMonitor", "report crash: " + YYFileUtils.readJsonData(file.getAbsolutePath()));
            file.delete();
        }
    }
}
