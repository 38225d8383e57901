/*
 * Builds each row key from the chatId returned by peek plus the index, and peek loads no pages.
 * For example, chatId 42 at index 3 gives "42-3", and an unloaded row at index 3 gives "null-3".
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import androidx.paging.compose.LazyPagingItems

import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel

internal class ChatListItemKey(
    private val chatList: LazyPagingItems<ChatListItemModel>,
) : (Int) -> Any {
    override fun invoke(index: Int) =
        "${chatList.peek(index)?.chatId}-$index"
}
