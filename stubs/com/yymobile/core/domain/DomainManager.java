// Stub: replaces the host's domain table (DomainManager). Every server domain comes from one setting, the system
// property "plugin.domain" (host[:port]), which defaults to this machine.
package com.yymobile.core.domain;

public class DomainManager {

    public static String getDomain() {
        return System.getProperty("plugin.domain", "127.0.0.1");
    }

    public static String getKfYyCom() {
        return getDomain();
    }

    /** The feedback upload host: "plugin.domain.feedback" when set, else the common setting. */
    public static String getImobfeedbackYyCom() {
        return System.getProperty("plugin.domain.feedback", getDomain());
    }
}
