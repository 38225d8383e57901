/*
 * Passes any error from removing a chat straight to the view model's error effect.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.common.features.ViewError

internal class RemoveChatErrorHandler(
    private val viewModel: ChatListViewModel
) {
    suspend operator fun invoke(it: ViewError) {
        viewModel.sendViewErrorEffect(it)
    }
}
