/*
 * Handles a fetched notification item: a non-null item is put into state through
 * NotificationItemSetter, and in every case the retry counter goes back to 0.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel

private class NotificationItemHandler(private val viewModel: ChatListViewModel) :
    suspend (ChatListItemModel?) -> Unit {
    override suspend fun invoke(notificationItem: ChatListItemModel?) {
        notificationItem?.also { item ->
            viewModel.setState(NotificationItemSetter(viewModel, item))
        }
        viewModel.getNotificationItemRetryCount = 0
    }
}
