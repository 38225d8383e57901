/*
 * Reacts to the server's answer to a leave-channel call. On success it reads the localized
 * confirmation text, sets a success snackbar effect and pushes a deleted copy of the long-pressed
 * item to the view model. On failure it sends a generic bad-request view error built from the
 * shared UI kit string instead.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.api.chat.v3.model.response.ChangeChatStatusResponse
import com.bratera.app.common.features.ViewError
import com.bratera.app.feature.chat.R
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel
import com.bratera.app.uikit.R as UIkitR

internal class LeaveChannelResultHandler(
    private val viewModel: ChatListViewModel,
    private val longPressedItem: ChatListItemModel,
) {
    suspend operator fun invoke(response: ChangeChatStatusResponse) {
        // Only isSuccessful is checked, so every unsuccessful response takes the same generic
        // error path, whatever its cause.
        if (response.isSuccessful) {
            viewModel.apply {
                val leaveChannelToastMessage =
                    stringUtils.getStringResource(R.string.channel_leaved_successfully)
                // The message is resolved here and held by LeaveChannelSuccessEffect, which builds
                // the snackbar effect only when it is called.
                setUiEffect(LeaveChannelSuccessEffect(leaveChannelToastMessage))
                // Marks the channel as left locally by emitting a copy with isDeleted set, without
                // reloading.
                emitUpdatedItem(longPressedItem.copy(isDeleted = true))
            }
        } else {
            viewModel.sendViewErrorEffect(
                ViewError.API.BadRequest(
                    viewModel.stringUtils.getStringResource(UIkitR.string.general_api_error)
                )
            )
        }
    }
}
