/*
 * States of the real-story feed screen: idle, loading, showing a loaded feed model, error, empty
 * or paused.
 */
package ir.bratera.app.realstory_feed.presentation.state

import ir.bratera.app.common.base.mvi.UiState
import ir.bratera.app.realstory_feed.data.entity.FeedStoryModel

sealed class FeedStoryStates : UiState {
    object Idle : FeedStoryStates()
    object Loading : FeedStoryStates()
    data class Stories(val feedStoryModel: FeedStoryModel) : FeedStoryStates()
    /**
     * Error and Empty messages are nullable, so rendering code must handle missing text.
     */
    data class Error(val errorMessage: String?) : FeedStoryStates()
    data class Empty(val emptyMessage: String?) : FeedStoryStates()
    /**
     * Pause also exists as a one-shot FeedStoryEffect.
     */
    object Pause : FeedStoryStates()
}
