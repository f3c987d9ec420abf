// Stub: replaces the flavour library's flavour base class; each flavour is one subclass.
package com.teldafen.mobile.spdt.annotation;

public abstract class SpdtFlavor {
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
