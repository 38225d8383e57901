/*
 * Provides one-line updates to ChatListState. Each function returns a new state built with copy
 * and leaves the receiver unchanged, so callers must keep the returned value. Search category,
 * top-bar state, socket connection state and search query sit inside the nested topBarData, so
 * that object is copied as well, keeping its other fields.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList.state

import com.bratera.app.common.features.ViewError
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListFilter
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListSearchCategory
import com.bratera.app.feature.chat.chat_list.domain.model.WebSocketConnectionState
import com.bratera.app.feature.chat.chat_list.presentation.chatList.component.ChatListTopBarState

fun ChatListState.setCurrentChatFilter(chatFilter: ChatListFilter) = copy(currentChatFilter = chatFilter)

fun ChatListState.setCurrentChatSearchFilter(searchFilter: ChatListSearchCategory) =
    copy(topBarData = topBarData.copy(currentChatSearchCategory = searchFilter))

/**
 * Passing null clears the long-pressed item.
 */
fun ChatListState.setLongPressedItem(chatListItemModel: ChatListItemModel?) =
    copy(longPressedItem = chatListItemModel)

/**
 * Forces isNotificationItem to true on the stored copy, whatever the caller's item had.
 */
fun ChatListState.setNotificationItem(notificationItem: ChatListItemModel) =
    copy(notificationItem = notificationItem.copy(isNotificationItem = true))

fun ChatListState.setTopBarSearchState(state: ChatListTopBarState) =
    copy(topBarData = topBarData.copy(topBarState = state))

/**
 * Passing null clears the current error.
 */
fun ChatListState.setViewError(viewError: ViewError?) = copy(viewError = viewError)

fun ChatListState.setWebSocketConnectionState(webSocketConnectionState: WebSocketConnectionState) =
    copy(topBarData = topBarData.copy(webSocketConnectionState = webSocketConnectionState))

/**
 * The query is stored exactly as given, with no trimming or validation.
 */
fun ChatListState.updateSearchQuery(query: String) =
    copy(topBarData = topBarData.copy(searchQuery = query))
