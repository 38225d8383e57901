/*
 * Builds the suspend call that asks blockChatUseCase to block a single chat.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.api.chat.v3.model.response.ChangeChatStatusResponse
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel

/**
 * Only chatId is taken from the item, and the use case runs again each time the returned lambda is
 * invoked.
 */
internal fun ChatListViewModel.blockChatRequest(chatItem: ChatListItemModel): suspend () -> DataWrapper<ChangeChatStatusResponse> = {
    blockChatUseCase(chatItem.chatId)
}
