/*
 * Completes a story open by clearing the message's loading flag in state, then passing any mapped
 * stories to the shared use case, whose callback emits the navigate effect.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.domain.story.SharedStoryDataUseCase
import com.bratera.app.feature.chat.message_list.domain.model.RealStoryUiModel
import com.bratera.app.feature.chat.message_list.domain.model.mapToNavigationData
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.navigation.route.StoriesData

/**
 * Story navigation handler.
 *
 * Hides the story loading state and, when the user has stories, opens them.
 */
class StoryNavigationHandler(
    private val message: ChatMessageUIModel,
    private val chatMessageStory: ChatMessageUIModel.MessageContent.Story,
    private val viewModel: ChatMessagesViewModel
) {

    suspend fun navigate(item: RealStoryUiModel.UserItem?) {
        var hideStoryLoading = message.copy(
            messageContent = chatMessageStory.copy(
                isLoading = false
            )
        )
        // Runs before the null check, so loading clears even when nothing opens.
        viewModel.setState(HideStoryLoadingStateReducer(viewModel, hideStoryLoading))

        // A null item yields null and skips navigation.
        val stories: ArrayList<StoriesData>? = item?.mapToNavigationData()
        // An empty list also skips navigation.
        if (stories != null && stories.isNotEmpty()) {
            val useCase: SharedStoryDataUseCase = viewModel.sharedStoryDataUseCase
            // OpenStoryEffectCallback sets NavigateToStoryEffect on the view model.
            useCase.setStoriesData(stories, OpenStoryEffectCallback(viewModel))
        }
    }
}
