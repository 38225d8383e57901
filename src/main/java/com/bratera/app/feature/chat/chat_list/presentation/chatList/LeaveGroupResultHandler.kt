/*
 * Handles the reply to a leave-group call the same way the channel case does. A successful
 * response resolves the group confirmation string, sets a success snackbar effect, and then emits
 * a copy of the item marked deleted. An unsuccessful one sends a BadRequest view error that
 * carries the UI kit's general API error text.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.api.chat.v3.model.response.ChangeChatStatusResponse
import com.bratera.app.common.features.ViewError
import com.bratera.app.feature.chat.R
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel
import com.bratera.app.uikit.R as UIkitR

internal class LeaveGroupResultHandler(
    private val viewModel: ChatListViewModel,
    private val chatItem: ChatListItemModel,
) {
    suspend operator fun invoke(response: ChangeChatStatusResponse) {
        // Any response with isSuccessful false goes to the error branch, and no other part of the
        // response is read.
        if (response.isSuccessful) {
            viewModel.apply {
                val leaveGroupToastMessage =
                    stringUtils.getStringResource(R.string.group_leaved_successfully)

                // setUiEffect receives the factory object rather than a built effect, so the
                // snackbar effect is created only when the view model calls it.
                setUiEffect(
                    LeaveGroupSuccessEffect(
                        leaveGroupToastMessage
                    )
                )
                // Leaving is shown locally by emitting a copy with isDeleted set; the original item
                // is untouched and nothing is reloaded.
                emitUpdatedItem(chatItem.copy(isDeleted = true))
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
