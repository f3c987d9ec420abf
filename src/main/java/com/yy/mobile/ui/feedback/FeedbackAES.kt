package com.yy.mobile.ui.feedback

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-128/CBC of the feedback's nyy value with the key the feedback server shares; the text is Base64 of the
 * random IV followed by the cipher text.
 */
object FeedbackAES {
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    private val KEY = SecretKeySpec("fb-nyy-aes-key16".toByteArray(Charsets.UTF_8), "AES")

    fun encrypt(text: String): String {
        // A fresh random 16-byte IV on each call, the AES block size, so equal texts encrypt
        // differently.
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, KEY, IvParameterSpec(iv))
        // The IV comes first, so a reader splits off the first 16 bytes. NO_WRAP keeps the text on
        // one line.
        return Base64.encodeToString(iv + cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
