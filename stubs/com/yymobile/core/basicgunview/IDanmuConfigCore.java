// Stub: replaces the host's danmu (bullet comment) config core interface (com.yymobile.core.basicgunview.IDanmuConfigCore).
package com.yymobile.core.basicgunview;

public interface IDanmuConfigCore {
    void reqDanmuConfigInfo();
}
