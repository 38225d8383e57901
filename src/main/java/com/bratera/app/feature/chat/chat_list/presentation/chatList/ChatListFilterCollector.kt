/*
 * Forwards the currentChatFilter of each ChatListState it receives to the wrapped collector.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.domain.model.ChatListFilter
import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.ChatListState

class ChatListFilterCollector(private val collector: kotlinx.coroutines.flow.FlowCollector<*>):
    kotlinx.coroutines.flow.FlowCollector<Any?>
{
    /**
     * A value that is not a ChatListState throws ClassCastException here, and the wrapped
     * collector is cast to accept ChatListFilter values.
     */
    override suspend fun emit(value: Any?)
    {
        (collector as kotlinx.coroutines.flow.FlowCollector<ChatListFilter>).emit(
            (value as ChatListState).currentChatFilter
        )
    }
}
