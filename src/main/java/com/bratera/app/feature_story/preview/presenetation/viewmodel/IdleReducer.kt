/*
 * A reducer that ignores the previous StoryStates and always returns StoryStates.Idle.
 */
package com.bratera.app.feature_story.preview.presenetation.viewmodel

import com.bratera.app.feature_story.preview.presenetation.state.StoryStates

internal object IdleReducer : (StoryStates) -> StoryStates {
    override fun invoke(prev: StoryStates): StoryStates = StoryStates.Idle
}
