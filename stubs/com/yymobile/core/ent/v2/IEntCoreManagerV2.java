// Stub: replaces the host's entertainment-protocol manager interface offered to plug-ins (com.yymobile.core.ent.v2).
package com.yymobile.core.ent.v2;

public interface IEntCoreManagerV2 {
}
