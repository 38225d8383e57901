/*
 * A reducer that ignores the previous state and yields ShowStories built from the list given at
 * construction.
 */
package com.bratera.app.feature_story.preview.presenetation.viewmodel

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.presenetation.state.StoryStates

import java.util.ArrayList

internal class ShowFollowOrHighlightStories(
    private val stories: ArrayList<RealStoryUiModel.UserItem>
) : (StoryStates) -> StoryStates {
    /**
     * Each invocation passes this same list instance to ShowStories.
     */
    override fun invoke(prev: StoryStates): StoryStates = StoryStates.ShowStories(stories)
}
