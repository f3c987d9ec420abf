// Stub: replaces the host's noble identity (the signed-in user's noble state and its web entries); the noble server is
// not here, so no noble title has run out.
package com.yymobile.core.noble;

public class EntIdentity {
    public static class WebEntry {
        public static String moreItemNobleSet = "http://127.0.0.1/noble/set.html";
    }

    public static boolean isNobleOverDue() {
        return false;
    }

    public static String appendUrlParams(String url, long micId, long topSid, long subSid, long uid) {
        return url + (url.contains("?") ? "&" : "?") + "micId=" + micId + "&topSid=" + topSid + "&subSid=" + subSid + "&uid=" + uid;
    }
}
