/*
 * Screen state holding the list of chat rows for the chat list.
 */
package com.bratera.chat.presentation.chat.list

import com.bratera.chat.presentation.chat.list.adapter.ChatListItem

data class UiState(
    val chats: List<ChatListItem>
)
