// Stub: replaces the host's http library error callback (com.yy.mobile.http.ResponseErrorListener).
package com.yy.mobile.http;

public interface ResponseErrorListener {
    void onErrorResponse(RequestError error);
}
