/*
 * Supplies the SpdtProfileCache for the current flavor: create() returns OPProfileCache only when
 * the flavor's class is exactly HEYTAP, and DefaultProfileCache otherwise.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.HEYTAP
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.yy.mobile.base.profile.DefaultProfileCache
import com.yy.mobile.base.profile.OPProfileCache
import com.yy.mobile.base.profile.SpdtProfileCache

@SpdtIndex(clsName = "com.yy.mobile.base.profile.SpdtProfileCache")
internal class Pluginunionmain1387334595SpdtFactory: SpdtExpectToActualFactory<SpdtProfileCache> {
    override fun create(): SpdtProfileCache? {
        return when(Spdt.currentFlavor()::class) {
            // OPProfileCache fetches image bytes through YYProfilePusher and compares avatars by
            // the MD5 of those bytes.
            HEYTAP::class ->  OPProfileCache()
            else ->  DefaultProfileCache()
        }
    }
}
