/*
 * Maps a flow of ChatListState values to their isChatFeatureEnable flag by wrapping the downstream
 * collector on each collect.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import kotlinx.coroutines.flow.Flow

class ChatListFeatureEnableFlow(private val source: Flow<Any?>): Flow<Boolean>
{
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Boolean>)
    {
        source.collect(ChatListFeatureEnableCollector(collector))
    }
}
