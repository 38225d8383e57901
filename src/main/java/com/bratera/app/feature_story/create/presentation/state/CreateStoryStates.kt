/*
 * Two singleton UI states for the create-story screen: idle and paused.
 */
package com.bratera.app.feature_story.create.presentation.state

import ir.bratera.app.common.base.mvi.UiState

sealed class CreateStoryStates : UiState {
    data object Idle : CreateStoryStates()
    data object Pause : CreateStoryStates()
}
