/*
 * Returns true when the list's latest layout has at least one visible item, and false otherwise.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import androidx.compose.foundation.lazy.LazyListState

internal class ChatListHasVisibleItems(
    private val state: LazyListState,
) : () -> Boolean {
    override fun invoke() = state.layoutInfo.visibleItemsInfo.isNotEmpty()
}
