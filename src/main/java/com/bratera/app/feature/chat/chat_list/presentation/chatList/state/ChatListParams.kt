/*
 * Groups the chat list's inputs (feature flag, search text, search category and filter) in one
 * data class, so two sets with equal values compare equal.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList.state

import com.bratera.app.feature.chat.chat_list.domain.model.ChatListFilter
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListSearchCategory

data class ChatListParams(
    val featureEnabled: Boolean,
    val searchQuery: String,
    val searchCategory: ChatListSearchCategory,
    val chatListFilter: ChatListFilter
)
