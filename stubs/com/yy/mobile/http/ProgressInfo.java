// Stub: replaces the host's http library progress value (com.yy.mobile.http.ProgressInfo): bytes sent of total.
package com.yy.mobile.http;

public class ProgressInfo {
    public final long progress;
    public final long total;

    public ProgressInfo(long progress, long total) {
        this.progress = progress;
        this.total = total;
    }
}
