/*
 * Wraps the filter-change callback in a no-argument action that always resets the chat list filter
 * to ALL.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.domain.model.ChatListFilter

private class EmptyStateFilterAction(
    private val onChatListFilterChanged: (ChatListFilter) -> Unit
) : () -> Unit {

    override fun invoke() {
        onChatListFilterChanged(ChatListFilter.ALL)
    }
}
