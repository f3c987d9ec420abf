// Stub: replaces the host's entertainment-protocol manager (com.yymobile.core.ent.v2.EntCoreManagerV2): hands out the ent core.
package com.yymobile.core.ent.v2;

import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.ent.IEntCore;

public class EntCoreManagerV2 implements IEntCoreManagerV2 {
    public static final EntCoreManagerV2 INSTANCE = new EntCoreManagerV2();

    @Override
    public IEntCore getEntCore() {
        return ICoreManagerBase.getEntCore();
    }
}
