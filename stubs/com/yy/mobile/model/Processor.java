// Stub: replaces the host's store processor (com.yy.mobile.model.Processor): runs after an action reached the state.
package com.yy.mobile.model;

public interface Processor {
    void process(Store<?> store, Action action);
}
