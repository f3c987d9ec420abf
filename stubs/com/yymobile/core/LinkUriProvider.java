// Stub: replaces the host's LinkUriProvider; its urls are built from the DomainManager setting (this machine).
package com.yymobile.core;

import com.yymobile.core.domain.DomainManager;

public class LinkUriProvider {
    public static String LIANMAI_AUTH_FAILURE = "https://" + DomainManager.getDomain() + "/lianmai/authfailure";
}
