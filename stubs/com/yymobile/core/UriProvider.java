// Stub: replaces the host's UriProvider; its urls are built from the DomainManager setting (this machine).
package com.yymobile.core;

import com.yymobile.core.domain.DomainManager;

public class UriProvider {
    public static String YY_UDB_BINDPHONE_URL = "https://" + DomainManager.getDomain() + "/udb/bindphone";
    public static String USER_INFO_VERIFY = "https://" + DomainManager.getDomain() + "/user/verify";
    public static String ENT_REPORT_URL = "https://" + DomainManager.getDomain() + "/ent/report";
}
