/*
 * Fetches the notification item by calling the view model's notification item use case and returns
 * its wrapped result unchanged.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel

private class NotificationItemRequest(private val viewModel: ChatListViewModel) :
    suspend () -> DataWrapper<ChatListItemModel?> {
    override suspend fun invoke(): DataWrapper<ChatListItemModel?> {
        return viewModel.createNotificationItemUseCase()
    }
}
