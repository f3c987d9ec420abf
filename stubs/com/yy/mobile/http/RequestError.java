// Stub: replaces the host's http library error (com.yy.mobile.http.RequestError): a failed connection
// (statusCode 0) or a non-2xx answer with its body.
package com.yy.mobile.http;

public class RequestError extends Exception {
    public RequestError(int statusCode, String body, Throwable cause) {
        super(statusCode == 0 ? String.valueOf(cause) : "HTTP " + statusCode + ": " + body, cause);
    }
}
