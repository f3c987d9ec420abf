// Stub: replaces the host's SDK background switch interface (com.yymobile.core.forebackground.ISdkBackgroundCore).
package com.yymobile.core.forebackground;

public interface ISdkBackgroundCore {
    void changeToBackground();
}
