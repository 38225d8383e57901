/*
 * A reducer that ignores the previous state and yields ErrorUserStory.
 */
package com.bratera.app.feature_story.preview.presenetation.viewmodel

import com.bratera.app.common.features.ViewError
import com.bratera.app.feature_story.preview.presenetation.state.StoryStates

internal class SingleStoryErrorReducer(
    private val viewModel: StoryViewModel,
    private val error: ViewError
) : (StoryStates) -> StoryStates {
    /**
     * The message is built by the view model's createErrorMessage each time the reducer runs, not
     * at construction.
     */
    override fun invoke(prev: StoryStates): StoryStates =
        StoryStates.ErrorUserStory(viewModel.createErrorMessage(error))
}
