/*
 * Forwards the current search category, read from each ChatListState's topBarData, to the wrapped
 * collector.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.domain.model.ChatListSearchCategory
import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.ChatListState

class ChatListSearchCategoryCollector(private val collector: kotlinx.coroutines.flow.FlowCollector<*>):
    kotlinx.coroutines.flow.FlowCollector<Any?>
{
    /**
     * The category is read on every emission, so repeated states with an unchanged category are
     * still passed on.
     */
    override suspend fun emit(value: Any?)
    {
        (collector as kotlinx.coroutines.flow.FlowCollector<ChatListSearchCategory>).emit(
            (value as ChatListState).topBarData.currentChatSearchCategory
        )
    }
}
