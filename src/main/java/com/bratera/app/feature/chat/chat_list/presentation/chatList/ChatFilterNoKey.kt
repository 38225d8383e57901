package com.bratera.app.feature.chat.chat_list.presentation.chatList

/**
 * Default content type for the chat-list filter row's items: none.
 */
object ChatFilterNoKey : (Any) -> Any? {
    /**
     * Returns null for every item, so all items get the same content type.
     */
    override fun invoke(item: Any) = null
}
