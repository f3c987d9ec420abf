// Stub: replaces the host's HttpsParser; upgrades an http: url to https:.
package com.yy.mobile.http.httpsparser;

public class HttpsParser {

    public static String convertToHttps(String url) {
        if (url != null && url.regionMatches(true, 0, "http:", 0, 5)) {
            return "https:" + url.substring(5);
        }
        return url;
    }
}
