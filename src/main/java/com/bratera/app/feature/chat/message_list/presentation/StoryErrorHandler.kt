package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.common.features.ViewError
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

/**
 * Story Error Handler
 *
 * Hides the story loading state and reports the error when loading a story fails.
 */
class StoryErrorHandler(
    private val message: ChatMessageUIModel,
    private val chatMessageStory: ChatMessageUIModel.MessageContent.Story,
    private val viewModel: ChatMessagesViewModel
) {

    /**
     * Handle story error.
     */
    suspend fun handle(e: ViewError) {
        // Hide loading state for this specific story message
        val hideStoryLoading = message.copy(
            messageContent = chatMessageStory.copy(
                isLoading = false
            )
        )

        // The row is taken out of the loading state before the error effect is sent, so both
        // happen in that order.
        viewModel.setState(HideStoryLoadingErrorStateReducer(viewModel, hideStoryLoading))

        // Set error effect
        viewModel.setErrorEffect(e)
    }
}
