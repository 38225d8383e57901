/*
 * Forwards each ChatListState's longPressedItem, which may be null, to the wrapped collector.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel
import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.ChatListState

class ChatListLongPressedItemCollector(private val collector: kotlinx.coroutines.flow.FlowCollector<*>):
    kotlinx.coroutines.flow.FlowCollector<Any?>
{
    /**
     * The value must be a ChatListState; anything else makes the cast throw inside collection.
     */
    override suspend fun emit(value: Any?)
    {
        (collector as kotlinx.coroutines.flow.FlowCollector<ChatListItemModel?>).emit(
            (value as ChatListState).longPressedItem
        )
    }
}
