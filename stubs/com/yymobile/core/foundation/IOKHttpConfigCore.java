// Stub: replaces the host's OkHttp config core interface (com.yymobile.core.foundation.IOKHttpConfigCore).
package com.yymobile.core.foundation;

public interface IOKHttpConfigCore {
    void reqOKHttpConfig();
}
