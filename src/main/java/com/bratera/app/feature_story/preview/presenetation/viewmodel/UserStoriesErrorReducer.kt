/*
 * A reducer that ignores the previous state and yields ErrorUserStory.
 */
package com.bratera.app.feature_story.preview.presenetation.viewmodel

import com.bratera.app.common.features.ViewError
import com.bratera.app.feature_story.preview.presenetation.state.StoryStates

internal class UserStoriesErrorReducer(
    private val viewModel: StoryViewModel,
    private val error: ViewError
) : (StoryStates) -> StoryStates {
    /**
     * Each invoke calls viewModel.createErrorMessage, so the text reflects the view model at
     * reduction time.
     */
    override fun invoke(prev: StoryStates): StoryStates =
        StoryStates.ErrorUserStory(viewModel.createErrorMessage(error))
}
