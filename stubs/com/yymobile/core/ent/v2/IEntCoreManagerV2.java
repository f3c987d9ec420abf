// Stub: replaces the host's entertainment-protocol manager interface offered to plug-ins (com.yymobile.core.ent.v2).
package com.yymobile.core.ent.v2;

import com.yymobile.core.ent.IEntCore;

public interface IEntCoreManagerV2 {
    IEntCore getEntCore();
}
