/*
 * Fixed set of actions offered when a chat item is long-pressed.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList.bottomsheet

internal enum class ChatItemLongPressOption {
    MarkAsRead,
    MarkAsUnread,
    Block,
    Delete,
    LeaveChannel,
    LeaveGroup
}
