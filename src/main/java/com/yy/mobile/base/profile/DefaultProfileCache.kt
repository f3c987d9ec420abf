package com.yy.mobile.base.profile

import com.teldafen.mobile.spdt.annotation.SpdtActual

/**
 * No image bytes are kept; avatars are compared by their value.
 */
@SpdtActual
class DefaultProfileCache : SpdtProfileCache {
    /**
     * Null for every avatar, so callers compare by the avatar value alone.
     */
    override fun getImageByte(avatar: String): ByteArray? = null

    override fun getAvatarToCompare(avatar: String?, img: ByteArray?): String? = avatar
}
