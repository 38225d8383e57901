/*
 * Wraps one Boolean flag, false by default, as a SharedDataModel; two instances are equal exactly
 * when their flags match, and the hash follows the flag.
 */
package com.bratera.app.util.shareddata.model

data class FireBaseTokenShouldSendAgain(
    val shouldSend: Boolean = false
) : SharedDataModel {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FireBaseTokenShouldSendAgain) return false

        if (shouldSend != other.shouldSend) return false

        return true
    }

    override fun hashCode(): Int {
        // On the JVM this gives 1231 for true and 1237 for false.
        return shouldSend.hashCode()
    }
}
