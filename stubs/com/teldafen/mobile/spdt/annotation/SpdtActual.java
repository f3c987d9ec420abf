// Stub: replaces the flavour library's marker of a flavour's implementation.
package com.teldafen.mobile.spdt.annotation;

public @interface SpdtActual {
    Class<?>[] value() default {};
}
