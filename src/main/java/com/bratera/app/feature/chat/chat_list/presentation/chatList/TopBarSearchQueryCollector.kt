/*
 * Maps each emitted state to its top bar search query and forwards that query to the wrapped
 * collector. Values must be ChatListState, or the cast throws ClassCastException.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.ChatListState

import kotlinx.coroutines.flow.FlowCollector

class TopBarSearchQueryCollector<T>(
    private val collector: FlowCollector<String?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as ChatListState).topBarData.searchQuery)
    }
}
