package com.yy.mobile.base.profile

import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the avatar images pushed to the plug-in, by avatar key.
 */
object YYProfilePusher {
    private val images = ConcurrentHashMap<String, ByteArray>()

    @JvmStatic
    fun push(avatar: String, image: ByteArray) {
        images[avatar] = image
    }

    @JvmStatic
    fun getImage(avatar: String): ByteArray? = images[avatar]
}
