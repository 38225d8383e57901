package com.bratera.chat

/**
 * Source of the chat session; the host app hands it in. The answer comes only through the
 * listener.
 */
interface ChatUserSessionProvider {
    fun getSession(listener: Listener)

    interface Listener {
        fun onSuccess(userSession: ChatUserSession)
        fun onFailure()
    }
}
