// Stub: replaces the host's http library upload progress callback (com.yy.mobile.http.ProgressListener).
package com.yy.mobile.http;

public interface ProgressListener {
    void onProgress(ProgressInfo info);
}
