/*
 * Passes each ViewError from the saved-messages chat request unchanged to the view model, which
 * emits it as an error effect.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.common.features.ViewError

/**
 * Routes [ChatListViewModel.getSavedMessagesChat] error outcomes back through
 * [ChatListViewModel.sendViewErrorEffect].
 */
internal class SavedMessagesChatErrorHandler(private val viewModel: ChatListViewModel) {
    suspend operator fun invoke(error: ViewError) {
        viewModel.sendViewErrorEffect(error)
    }
}
