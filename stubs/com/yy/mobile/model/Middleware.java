// Stub: replaces the host's store middleware (com.yy.mobile.model.Middleware): sees each action before the reducer; null drops it.
package com.yy.mobile.model;

public interface Middleware {
    Action handle(Store<?> store, Action action);
}
