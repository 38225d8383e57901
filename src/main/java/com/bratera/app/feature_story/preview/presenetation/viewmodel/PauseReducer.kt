/*
 * A reducer that ignores the previous StoryStates and always returns StoryStates.Pause.
 */
package com.bratera.app.feature_story.preview.presenetation.viewmodel

import com.bratera.app.feature_story.preview.presenetation.state.StoryStates

internal object PauseReducer : (StoryStates) -> StoryStates {
    override fun invoke(prev: StoryStates): StoryStates = StoryStates.Pause
}
