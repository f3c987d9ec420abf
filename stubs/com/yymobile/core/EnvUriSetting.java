// Stub: replaces the host's choice of web/API server set (com.yymobile.core.EnvUriSetting).
package com.yymobile.core;

public enum EnvUriSetting {
    Product, Test
}
