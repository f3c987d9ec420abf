// Stub: replaces the flavour library's XIAOMI flavour.
package com.teldafen.mobile.spdt.annotation;

public class XIAOMI extends SpdtFlavor {
}
