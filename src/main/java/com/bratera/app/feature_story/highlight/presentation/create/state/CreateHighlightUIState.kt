/*
 * Models the two possible results of creating a highlight: failure with an optional message, or
 * success.
 */
package com.bratera.app.feature_story.highlight.presentation.create.state

sealed class CreateHighlightUIState {
    class Failed(val errorMessage: String? = null) : CreateHighlightUIState()
    data object Created : CreateHighlightUIState()
}
