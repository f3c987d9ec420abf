// Stub: replaces the sniper event framework's interface for objects that bind their bus handlers.
package com.yy.android.sniper.api.event;

public interface EventCompat {
    void onEventBind();

    void onEventUnBind();
}
