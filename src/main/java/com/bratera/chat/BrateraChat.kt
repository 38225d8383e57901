package com.bratera.chat

import org.koin.core.Koin
import org.koin.dsl.koinApplication

/**
 * Shared state of the chat module and its own Koin container, kept apart from any other in the
 * app.
 */
object BrateraChat {
    /** The app the chat runs in; "android.vendor" shows the vendor-only options. */
    var clientName: String = "android.customer"

    /** Set when the chat list has to be fetched again the next time it shows. */
    @JvmField
    var shouldUpdateChatList: Boolean = false

    fun setShouldUpdateChatList(value: Boolean) {
        shouldUpdateChatList = value
    }

    /** Starts empty; the host loads the chat's modules into it (koin.loadModules). */
    val koin: Koin by lazy { koinApplication().koin }
}
