// Stub: replaces the flavour library's HEYTAP flavour.
package com.teldafen.mobile.spdt.annotation;

public class HEYTAP extends SpdtFlavor {
}
