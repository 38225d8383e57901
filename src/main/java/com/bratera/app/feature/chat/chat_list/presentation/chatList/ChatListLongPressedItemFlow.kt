/*
 * Maps a flow of ChatListState values to their long-pressed item by wrapping each downstream
 * collector in a ChatListLongPressedItemCollector when collection starts.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel

import kotlinx.coroutines.flow.Flow

class ChatListLongPressedItemFlow(private val source: Flow<Any?>):
    Flow<ChatListItemModel>
{
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<ChatListItemModel>)
    {
        source.collect(ChatListLongPressedItemCollector(collector))
    }
}
