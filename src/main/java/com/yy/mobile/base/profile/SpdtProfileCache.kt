package com.yy.mobile.base.profile

import com.teldafen.mobile.spdt.annotation.SpdtExpect

/**
 * How a profile's avatar is cached and compared for the current flavour.
 */
@SpdtExpect
interface SpdtProfileCache {
    /**
     * DefaultProfileCache returns null here for every avatar.
     */
    fun getImageByte(avatar: String): ByteArray?

    fun getAvatarToCompare(avatar: String?, img: ByteArray?): String?
}
