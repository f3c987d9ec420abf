// Stub: replaces the sniper event framework's binder interface (generated $$EventBinder classes implement it).
package com.yy.android.sniper.api.event;

public interface EventBinder<T> {
    void bindEvent(T target);

    void unBindEvent();
}
