// Stub: replaces the flavour library's ANCHORHEYTAP flavour.
package com.teldafen.mobile.spdt.annotation;

public class ANCHORHEYTAP extends SpdtFlavor {
}
