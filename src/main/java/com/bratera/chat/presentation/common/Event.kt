package com.bratera.chat.presentation.common

/**
 * Wraps a value that must be acted on once, such as a state change or a message to show.
 */
class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /** The content the first time, null after that. */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
}
