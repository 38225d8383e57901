/*
 * Maps a row index to a content type by applying contentType to the filter at that index in items.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.domain.model.ChatListFilter

internal class ChatFilterItemContentType(
    private val contentType: (ChatListFilter) -> Any?,
    private val items: List<ChatListFilter>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
