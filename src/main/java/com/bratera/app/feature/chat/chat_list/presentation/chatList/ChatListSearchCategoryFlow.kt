/*
 * Maps a flow of ChatListState values to the top bar's current search category; collection runs in
 * the caller's coroutine, with no buffering or deduplication.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.domain.model.ChatListSearchCategory

import kotlinx.coroutines.flow.Flow

class ChatListSearchCategoryFlow(private val source: Flow<Any?>):
    Flow<ChatListSearchCategory>
{
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<ChatListSearchCategory>)
    {
        source.collect(ChatListSearchCategoryCollector(collector))
    }
}
