/*
 * A reducer that ignores the previous state and shows a single user's stories.
 */
package com.bratera.app.feature_story.preview.presenetation.viewmodel

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.presenetation.state.StoryStates

internal class ShowUserStories(private val item: RealStoryUiModel.UserItem) :
    (StoryStates) -> StoryStates {
    /**
     * Each invocation wraps the stored item in a fresh one-element ArrayList.
     */
    override fun invoke(prev: StoryStates): StoryStates =
        StoryStates.ShowStories(arrayListOf(item))
}
