// Stub: replaces the host's common request parameters (com.yymobile.core.utils.CommonParamUtil).
package com.yymobile.core.utils;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.NetworkUtils;

public class CommonParamUtil {
    public static String getMac() {
        return NetworkUtils.getMac(BasicConfig.getInstance().getAppContext());
    }
}
