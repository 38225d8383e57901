/*
 * Builds the handler for a block-chat response. On success it shows a snackbar and emits the item
 * marked as blocked. Otherwise it sends a general API error as a BadRequest view error.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.api.chat.v3.model.response.ChangeChatStatusResponse
import com.bratera.app.common.features.ViewError
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel
import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.ChatListEffect
import com.bratera.app.feature.chat.R as ChatR
import com.bratera.app.uikit.R as UikitR

internal fun ChatListViewModel.blockChatResponseHandler(chatItem: ChatListItemModel): suspend (ChangeChatStatusResponse) -> Unit = { response ->
    if (response.isSuccessful) {
        val blockChatToastMessage = stringUtils.getStringResource(ChatR.string.contact_blocked_successfully)
        setUiEffect { ChatListEffect.ShowSuccessSnackBar(blockChatToastMessage) }
        // The item captured when the handler was built is emitted with only isBlocked changed to
        // true.
        emitUpdatedItem(chatItem.copy(isBlocked = true))
    } else {
        sendViewErrorEffect(
            ViewError.API.BadRequest(stringUtils.getStringResource(UikitR.string.general_api_error))
        )
    }
}
