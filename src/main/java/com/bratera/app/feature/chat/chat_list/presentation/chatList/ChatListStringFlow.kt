/*
 * Presents a flow of arbitrary values as a Flow of String, delegating each collect to a
 * ChatListStringCollector wrapped around the downstream collector.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import kotlinx.coroutines.flow.Flow

class ChatListStringFlow(private val source: Flow<Any?>): Flow<String>
{
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<String>)
    {
        source.collect(ChatListStringCollector(collector))
    }
}
