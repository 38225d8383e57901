/*
 * Top-bar modes that the constraint blocks use to show or hide elements.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList.component

enum class ChatListTopBarState {
    NORMAL, SEARCH
}
