/*
 * Holds the chat item to remove and, when invoked, asks the view model's removal use case to
 * remove that chat by its id. It returns the wrapped response unchanged.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.api.chat.v3.model.response.ChangeChatStatusResponse
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel

internal class RemoveChatRequest(
    private val viewModel: ChatListViewModel,
    private val chatItem: ChatListItemModel
) {
    suspend operator fun invoke(): DataWrapper<ChangeChatStatusResponse> {
        return viewModel.removeChatUseCase(chatItem.chatId)
    }
}
