// Stub: replaces the flavour library's DEFAULT flavour.
package com.teldafen.mobile.spdt.annotation;

public class DEFAULT extends SpdtFlavor {
}
