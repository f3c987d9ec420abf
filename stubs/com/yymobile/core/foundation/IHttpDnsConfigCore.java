// Stub: replaces the host's HTTP DNS config core interface (com.yymobile.core.foundation.IHttpDnsConfigCore).
package com.yymobile.core.foundation;

public interface IHttpDnsConfigCore {
    void reqHttpDnsConfig();
}
