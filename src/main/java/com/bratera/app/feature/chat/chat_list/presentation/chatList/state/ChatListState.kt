/*
 * Holds the whole chat list screen state as one immutable UiState value, with the top bar fields
 * grouped in the nested TopBarModel. Because both are data classes, copy can change single fields
 * and keep the rest.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList.state

import androidx.compose.foundation.lazy.LazyListState
import com.bratera.app.common.features.ViewError
import ir.bratera.app.common.base.mvi.UiState
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListFilter
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListSearchCategory
import com.bratera.app.feature.chat.chat_list.domain.model.WebSocketConnectionState
import com.bratera.app.feature.chat.chat_list.presentation.chatList.component.ChatListTopBarState

/**
 * By default only the ALL filter is offered and selected, chat is enabled, and there is no error
 * or long-pressed item. The default LazyListState is created anew for each instance built with
 * defaults. copy passes the existing object along, so the scroll position carries through updates
 * made with copy.
 */
data class ChatListState(
    val notificationItem: ChatListItemModel? = null,
    val viewError: ViewError? = null,
    val longPressedItem: ChatListItemModel? = null,
    val chatListFilters: List<ChatListFilter> = listOf(
        ChatListFilter.ALL,
    ),
    val currentChatFilter: ChatListFilter = ChatListFilter.ALL,
    val lazyListState: LazyListState = LazyListState(),
    val topBarData: TopBarModel = TopBarModel(),
    val showLogView: Boolean = false,
    val logs: String = "",
    val isChatFeatureEnable: Boolean = true,
    val disabledViewMessage: String? = null
) : UiState {
    /**
     * Starts with an empty title and query, the search flag off, the connection shown as
     * DISCONNECTED and the bar in the NORMAL state.
     */
    data class TopBarModel(
        val title: String = "",
        val isLoading: Boolean = false,
        val currentChatSearchCategory: ChatListSearchCategory = ChatListSearchCategory.CHAT_CONTENT,
        val searchQuery: String = "",
        val searchEnabledFeatureFlag: Boolean = false,
        val showWebSocketConnectionState: Boolean = true,
        val webSocketConnectionState: WebSocketConnectionState = WebSocketConnectionState.DISCONNECTED,
        val topBarState: ChatListTopBarState = ChatListTopBarState.NORMAL,
    )
}
