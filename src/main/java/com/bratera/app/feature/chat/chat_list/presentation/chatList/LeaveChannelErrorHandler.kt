/*
 * Passes a view error raised while leaving a channel to the view model unchanged, as its error
 * effect.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.common.features.ViewError

internal class LeaveChannelErrorHandler(
    private val viewModel: ChatListViewModel,
) {
    suspend operator fun invoke(viewError: ViewError) {
        viewModel.sendViewErrorEffect(viewError)
    }
}
