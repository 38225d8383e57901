/*
 * Outcome of creating a story: success, or failure with an optional message.
 */
package com.bratera.app.feature_story.create.presentation.state

sealed class CreateStoryUIState {
    object Created : CreateStoryUIState()
    class Failed(val errorMessage: String? = null) : CreateStoryUIState()
}
