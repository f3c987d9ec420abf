// Stub: replaces the host's http library retry policy (com.yy.mobile.http.DefaultRetryPolicy): a failed
// connection is tried again up to maxRetries times, each timeout the previous one times the multiplier.
package com.yy.mobile.http;

public class DefaultRetryPolicy {
    public final int initialTimeoutMs;
    public final int maxRetries;
    public final float backoffMultiplier;

    public DefaultRetryPolicy(int initialTimeoutMs, int maxRetries, float backoffMultiplier) {
        this.initialTimeoutMs = initialTimeoutMs;
        this.maxRetries = maxRetries;
        this.backoffMultiplier = backoffMultiplier;
    }
}
