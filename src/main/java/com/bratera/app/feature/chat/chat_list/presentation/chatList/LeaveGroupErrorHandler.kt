/*
 * Passes a view error from leaving a group straight to the view model as its error effect.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.common.features.ViewError

internal class LeaveGroupErrorHandler(
    private val viewModel: ChatListViewModel,
) {
    suspend operator fun invoke(viewError: ViewError) {
        viewModel.sendViewErrorEffect(viewError)
    }
}
