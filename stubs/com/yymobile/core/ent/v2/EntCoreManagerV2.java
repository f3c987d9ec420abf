// Stub: replaces the host's entertainment-protocol manager (com.yymobile.core.ent.v2.EntCoreManagerV2), which
// start-up registers with the plug-in host.
package com.yymobile.core.ent.v2;

public class EntCoreManagerV2 implements IEntCoreManagerV2 {
    public static final EntCoreManagerV2 INSTANCE = new EntCoreManagerV2();
}
