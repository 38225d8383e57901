/*
 * Two data-free UI states for story playback: paused and idle.
 */
package ir.bratera.app.realstory.presentation.state

import ir.bratera.app.common.base.mvi.UiState

sealed class StoryStates : UiState {
    object Pause : StoryStates()
    object Idle : StoryStates()
}
