package com.bratera.chat.event.model

/** Analytics payloads that the chat search screen hands to its host. */
sealed class ChatSearchEventModel {

    /** A search that returned results, in contacts or in messages. */
    class SearchResult(
        val searchText: String,
        val resultItemCount: Int,
        val searchMode: SearchMode
    ) : ChatSearchEventModel()

    /** Where the search looked; [value] is the name the tracker gets. */
    enum class SearchMode(val value: String) {
        Contacts("contacts"),
        Messages("messages")
    }
}
