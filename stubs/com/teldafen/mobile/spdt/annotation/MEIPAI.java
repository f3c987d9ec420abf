// Stub: replaces the flavour library's MEIPAI flavour.
package com.teldafen.mobile.spdt.annotation;

public class MEIPAI extends SpdtFlavor {
}
