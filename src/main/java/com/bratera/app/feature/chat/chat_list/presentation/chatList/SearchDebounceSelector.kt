package com.bratera.app.feature.chat.chat_list.presentation.chatList

// An empty query is applied immediately; any other query waits 1500 ms.
private object SearchDebounceSelector : (String) -> Long {
    override fun invoke(query: String): Long {
        // Only the exact empty string skips the wait. A query of spaces still waits 1500 ms.
        return if (query == "") 0L else 1500L
    }
}
