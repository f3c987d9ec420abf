// Stub: replaces the flavour library's VIVO flavour.
package com.teldafen.mobile.spdt.annotation;

public class VIVO extends SpdtFlavor {
}
