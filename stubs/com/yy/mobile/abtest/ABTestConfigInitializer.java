// Stub: stand-in for the host's A/B test set-up (com.yy.mobile.abtest.ABTestConfigInitializer); its server is not here, so no test runs.
package com.yy.mobile.abtest;

import com.yy.mobile.util.log.MLog;

public class ABTestConfigInitializer {
    public static final ABTestConfigInitializer INSTANCE = new ABTestConfigInitializer();

    public void setupABTest() {
        MLog.info("ABTestConfigInitializer", "setupABTest: no A/B test server, defaults kept");
    }
}
