// Stub: replaces the flavour library's factory contract (com.teldafen.mobile.spdt); one factory creates the
// current flavour's implementation of one expected type.
package com.teldafen.mobile.spdt;

public interface SpdtExpectToActualFactory<T> {
    T create();
}
