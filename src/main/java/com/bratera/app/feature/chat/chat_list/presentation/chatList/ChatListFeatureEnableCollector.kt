/*
 * Adapts a Boolean collector to receive whole ChatListState values and forwards only
 * isChatFeatureEnable; any value that is not a ChatListState makes the cast throw.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.ChatListState

class ChatListFeatureEnableCollector(private val collector: kotlinx.coroutines.flow.FlowCollector<*>):
    kotlinx.coroutines.flow.FlowCollector<Any?>
{
    override suspend fun emit(value: Any?)
    {
        (collector as kotlinx.coroutines.flow.FlowCollector<Boolean>).emit(
            (value as ChatListState).isChatFeatureEnable
        )
    }
}
