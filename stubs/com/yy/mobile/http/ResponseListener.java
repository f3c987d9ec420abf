// Stub: replaces the host's http library success callback (com.yy.mobile.http.ResponseListener).
package com.yy.mobile.http;

public interface ResponseListener<T> {
    void onResponse(T response);
}
