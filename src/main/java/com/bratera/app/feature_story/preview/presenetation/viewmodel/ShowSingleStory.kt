/*
 * A reducer that ignores the previous state and shows exactly one user item.
 */
package com.bratera.app.feature_story.preview.presenetation.viewmodel

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.presenetation.state.StoryStates

internal class ShowSingleStory(
    private val item: RealStoryUiModel.UserItem
) : (StoryStates) -> StoryStates {
    /**
     * Each invocation builds a new one-element ArrayList around the same item.
     */
    override fun invoke(prev: StoryStates): StoryStates =
        StoryStates.ShowStories(arrayListOf(item))
}
