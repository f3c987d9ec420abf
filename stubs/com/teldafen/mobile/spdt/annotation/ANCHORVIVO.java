// Stub: replaces the flavour library's ANCHORVIVO flavour.
package com.teldafen.mobile.spdt.annotation;

public class ANCHORVIVO extends SpdtFlavor {
}
