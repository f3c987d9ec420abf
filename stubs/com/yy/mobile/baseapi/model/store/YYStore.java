// Stub: replaces the host's store of YYState (com.yy.mobile.baseapi.model.store.YYStore).
package com.yy.mobile.baseapi.model.store;

import com.yy.mobile.model.Store;

import java.util.Collections;

public final class YYStore extends Store<YYState> {
    public static final YYStore INSTANCE = new YYStore();

    private YYStore() {
        super(new YYState(0, Collections.<String, Boolean>emptyMap()));
    }
}
