// Stub: replaces the host's noble identity (the signed-in user's noble state and its web entries); the host example or a test sets the state.
package com.yymobile.core.noble;

public class EntIdentity {
    public static volatile boolean nobleOverDue;

    public static class WebEntry {
        public static String moreItemNobleSet = "http://127.0.0.1/noble/set.html";
    }

    public static boolean isNobleOverDue() {
        return nobleOverDue;
    }

    public static String appendUrlParams(String url, long micId, long topSid, long subSid, long uid) {
        return url + (url.contains("?") ? "&" : "?") + "micId=" + micId + "&topSid=" + topSid + "&subSid=" + subSid + "&uid=" + uid;
    }
}
