// Stub: replaces the host's HTTP host config core interface (com.yymobile.core.httphostconfig.IHttpHostConfigCore).
package com.yymobile.core.httphostconfig;

public interface IHttpHostConfigCore {
    void reqHttpHostConfig();
}
