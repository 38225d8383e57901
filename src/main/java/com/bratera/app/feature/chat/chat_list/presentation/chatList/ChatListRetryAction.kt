/*
 * Retry handler that fits any () -> Unit parameter: it tells the view model to send a retry
 * request, then retries the paging items.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import androidx.paging.compose.LazyPagingItems
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel

internal class ChatListRetryAction(
    private val viewModel: ChatListViewModel,
    private val chatList: LazyPagingItems<ChatListItemModel>
) : () -> Unit {
    override fun invoke() {
        viewModel.sendRetryRequestEvent()
        chatList.retry()
    }
}
