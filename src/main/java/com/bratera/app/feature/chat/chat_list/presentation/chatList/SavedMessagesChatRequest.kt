/*
 * Gets or creates a chat by passing the current user's hash id as the second argument and null as
 * the first and third; with no current user, the second argument is null as well.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.api.chat.v3.model.response.GetChatResponseModel
import com.bratera.app.common.DataWrapper

private class SavedMessagesChatRequest(private val viewModel: ChatListViewModel) :
    suspend () -> DataWrapper<GetChatResponseModel> {
    override suspend fun invoke(): DataWrapper<GetChatResponseModel> {
        return viewModel.getOrCreateChatUseCase(
            null,
            viewModel.currentUserManager.getCurrentUser()?.hashId,
            null,
        )
    }
}
