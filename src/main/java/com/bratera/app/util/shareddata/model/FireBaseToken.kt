/*
 * Wraps a single String token, empty by default, as a SharedDataModel; equality and hash are those
 * of the token string.
 */
package com.bratera.app.util.shareddata.model

data class FireBaseToken(
    val token: String = ""
) : SharedDataModel {
    override fun equals(other: Any?): Boolean {
        // Null or any other type fails the is-check below and returns false.
        if (this === other) return true
        if (other !is FireBaseToken) return false

        if (token != other.token) return false

        return true
    }

    override fun hashCode(): Int {
        return token.hashCode()
    }
}
