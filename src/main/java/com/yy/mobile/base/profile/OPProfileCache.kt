package com.yy.mobile.base.profile

import com.teldafen.mobile.spdt.annotation.HEYTAP
import com.teldafen.mobile.spdt.annotation.SpdtActual
import com.yy.mobile.util.MD5Utils

/**
 * Picked by the factory only when the current flavor is HEYTAP.
 */
@SpdtActual(HEYTAP::class)
class OPProfileCache : SpdtProfileCache {
    override fun getImageByte(avatar: String): ByteArray? {
        // Image bytes come from YYProfilePusher by avatar key and may be null.
        return YYProfilePusher.getImage(avatar)
    }

    // Compared by the MD5 of the image bytes; the avatar value is not used.
    override fun getAvatarToCompare(avatar:String?, img: ByteArray?):String? {
        return MD5Utils.getMD5String(img)
    }
}
