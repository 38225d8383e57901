package com.bratera.app.feature.review.common

/**
 * Wrapper for data that represents an event which should be handled only once.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        // Only the first call gets the content; later calls return null, so the event is consumed
        // once.
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
