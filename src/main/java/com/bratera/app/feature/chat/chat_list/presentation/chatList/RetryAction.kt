/*
 * Retry action for the chat list: it first sends the retry event, then asks the paging items to
 * retry their failed loads.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import androidx.paging.compose.LazyPagingItems

import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel

internal class RetryAction(
    private val sendRetryEvent: () -> Unit,
    private val chatList: LazyPagingItems<ChatListItemModel>,
) : () -> Unit {
    override fun invoke() {
        sendRetryEvent()
        chatList.retry()
    }
}
