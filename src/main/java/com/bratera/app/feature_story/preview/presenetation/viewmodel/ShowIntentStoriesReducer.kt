/*
 * A reducer that ignores the previous state and shows the stories carried by the stored intent.
 */
package com.bratera.app.feature_story.preview.presenetation.viewmodel

import com.bratera.app.feature_story.preview.presenetation.intent.StoryIntent
import com.bratera.app.feature_story.preview.presenetation.state.StoryStates

internal class ShowIntentStoriesReducer(private val intent: StoryIntent) : (StoryStates) -> StoryStates {
    /**
     * The cast is checked on each invoke, and it throws unless the intent is
     * StoryIntent.ShowStories.
     */
    override fun invoke(prev: StoryStates): StoryStates =
        StoryStates.ShowStories((intent as StoryIntent.ShowStories).stories)
}
