/*
 * Handles the server's answer to removing one chat item. On success, it shows a success snackbar
 * and sends the item back to the list marked as deleted. On any other outcome, it sends an API
 * error instead.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.api.chat.v3.model.response.ChangeChatStatusResponse
import com.bratera.app.common.features.ViewError
import com.bratera.app.feature.chat.R
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel
import com.bratera.app.uikit.R as uikitR

internal class RemoveChatResponseHandler(
    private val viewModel: ChatListViewModel,
    private val chatItem: ChatListItemModel
) {
    suspend operator fun invoke(response: ChangeChatStatusResponse) {
        if (response.isSuccessful) {
            viewModel.setUiEffect(
                RemoveChatSuccessEffect(
                    message = viewModel.stringUtils.getStringResource(R.string.chat_removed_successfully)
                )
            )
            // The item is flagged as deleted rather than dropped, so the list can update that one
            // entry in place.
            val updatedChatListItem = chatItem.copy(isDeleted = true)
            viewModel.emitUpdatedItem(updatedChatListItem)
        } else {
            // Only the isSuccessful flag is checked, so every failed response becomes the same
            // BadRequest error with the generic API error text.
            viewModel.sendViewErrorEffect(
                ViewError.API.BadRequest(
                    message = viewModel.stringUtils.getStringResource(uikitR.string.general_api_error)
                )
            )
        }
    }
}
