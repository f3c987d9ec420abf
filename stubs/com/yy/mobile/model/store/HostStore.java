// Stub: replaces the host's store of HostState (com.yy.mobile.model.store.HostStore).
package com.yy.mobile.model.store;

import com.yy.mobile.model.Store;

public final class HostStore extends Store<HostState> {
    public static final HostStore INSTANCE = new HostStore();

    private HostStore() {
        super(new HostState(null, null, null, null));
    }
}
