/*
 * Wraps the search-state callback in a function object that passes each ChatListTopBarState
 * through unchanged.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.presentation.chatList.component.ChatListTopBarState

private class SearchStateChangedLambda(
    private val onSearchStateChanged: (ChatListTopBarState) -> Unit
) : (ChatListTopBarState) -> Unit {
    override fun invoke(it: ChatListTopBarState) {
        onSearchStateChanged(it)
    }
}
