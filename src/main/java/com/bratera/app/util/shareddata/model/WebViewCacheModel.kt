/*
 * Wraps a single Long cacheVersion, 1 by default, as a SharedDataModel; instances are equal only
 * when their versions match, and the hash follows the version.
 */
package com.bratera.app.util.shareddata.model

data class WebViewCacheModel(
    val cacheVersion: Long = 1,
) : SharedDataModel {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebViewCacheModel) return false

        if (cacheVersion != other.cacheVersion) return false

        return true
    }

    override fun hashCode(): Int {
        // A Long hash XORs its high and low 32 bits, so the default version 1 hashes to 1.
        return cacheVersion.hashCode()
    }
}
