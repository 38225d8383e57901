/*
 * Wraps a single user-agent String, empty by default, as a SharedDataModel; equals compares the
 * strings by content, and hashCode reuses the string's own hash.
 */
package com.bratera.app.util.shareddata.model

data class UserAgent(
    val userAgent: String = ""
) : SharedDataModel {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserAgent) return false

        if (userAgent != other.userAgent) return false

        return true
    }

    override fun hashCode(): Int {
        return userAgent.hashCode()
    }
}
