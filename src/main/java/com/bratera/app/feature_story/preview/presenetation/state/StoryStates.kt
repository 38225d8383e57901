/*
 * Closed set of story preview screen states: the users' stories to show, an error with its
 * message, paused, or idle.
 */
package com.bratera.app.feature_story.preview.presenetation.state

import ir.bratera.app.common.base.mvi.UiState
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

sealed class StoryStates: UiState {
    data class ShowStories(
        val stories: ArrayList<RealStoryUiModel.UserItem>,
    ) : StoryStates()

    data class ErrorUserStory(val message: String) : StoryStates()
    data object Pause: StoryStates()
    data object Idle: StoryStates()
}
