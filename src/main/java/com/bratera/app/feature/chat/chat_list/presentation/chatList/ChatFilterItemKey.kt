/*
 * Maps a row index to a lazy-list key by applying key to the filter at that index.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.domain.model.ChatListFilter

internal class ChatFilterItemKey(
    private val key: (Any) -> Any,
    private val items: List<ChatListFilter>,
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
