/*
 * Exposes the current chat filter from a flow of ChatListState; each collect subscribes to the
 * source again, and repeated filters are not deduplicated.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.domain.model.ChatListFilter

import kotlinx.coroutines.flow.Flow

class ChatListFilterFlow(private val source: Flow<Any?>):
    Flow<ChatListFilter>
{
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<ChatListFilter>)
    {
        source.collect(ChatListFilterCollector(collector))
    }
}
