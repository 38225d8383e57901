/*
 * Holds a captcha's title, hash and image bytes for the UI, with equals and hashCode written by
 * hand to cover the ByteArray.
 */
package com.bratera.app.feature.registration.presentation.enter_mobile

data class CaptchaUIModel(
    val title: String,
    val hash: String,
    val base64Image: ByteArray,
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CaptchaUIModel

        if (title != other.title) return false
        if (hash != other.hash) return false
        if (!base64Image.contentEquals(other.base64Image)) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are combined with the multiplier 31, using contentHashCode for the bytes, so
        // equal models always hash equally.
        var result = title.hashCode()
        result = 31 * result + hash.hashCode()
        result = 31 * result + base64Image.contentHashCode()
        return result
    }
}
