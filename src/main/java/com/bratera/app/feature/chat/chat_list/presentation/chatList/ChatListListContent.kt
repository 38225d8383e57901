/*
 * Holds everything the ChatList composable needs except the paging items, so the screen can build
 * it once and then call it with the current LazyPagingItems. invoke passes each stored value
 * through unchanged and passes pagingData as chatList.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.bratera.app.common.features.ViewError
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel

class ChatListListContent(
    private val notificationItem: ChatListItemModel,
    private val viewError: ViewError?,
    private val lazyListState: LazyListState,
    private val isFeatureEnabled: Boolean,
    private val disabledViewMessage: String,
    private val onItemClicked: (ChatListItemModel) -> Unit,
    private val onItemLongClicked: (ChatListItemModel) -> Unit,
    private val sendRetryEvent: () -> Unit
) {
    /**
     * The paging items are supplied on each call instead of being stored, unlike
     * ChatListErrorContent, which receives its LazyPagingItems at construction.
     */
    @Composable
    operator fun invoke(pagingData: LazyPagingItems<ChatListItemModel>) {
        ChatList(
            notificationItem = notificationItem,
            chatList = pagingData,
            viewError = viewError,
            lazyListState = lazyListState,
            isFeatureEnabled = isFeatureEnabled,
            disabledViewMessage = disabledViewMessage,
            onItemClicked = onItemClicked,
            onItemLongClicked = onItemLongClicked,
            sendRetryEvent = sendRetryEvent
        )
    }
}
