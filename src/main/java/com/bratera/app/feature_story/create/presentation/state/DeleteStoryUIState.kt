/*
 * Outcome of deleting a story: success, or failure with an optional message.
 */
package com.bratera.app.feature_story.create.presentation.state

sealed class DeleteStoryUIState {
    object Deleted : DeleteStoryUIState()
    class Failed(val errorMessage: String? = null): DeleteStoryUIState()
}
