// Stub: replaces the host's base of core implementations (com.yymobile.core.AbstractBaseCore).
package com.yymobile.core;

public abstract class AbstractBaseCore {
    public void onEventBind() {
    }

    public void onEventUnBind() {
    }
}
