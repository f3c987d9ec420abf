package com.yy.mobile.base.profile

/**
 * The avatar images pushed to the plug-in, by avatar key; nothing here pushes one, so there is none.
 */
object YYProfilePusher {
    @JvmStatic
    fun getImage(avatar: String): ByteArray? = null
}
