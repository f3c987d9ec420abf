// Stub: replaces the flavour library's marker of a type with per-flavour implementations.
package com.teldafen.mobile.spdt.annotation;

public @interface SpdtExpect {
}
