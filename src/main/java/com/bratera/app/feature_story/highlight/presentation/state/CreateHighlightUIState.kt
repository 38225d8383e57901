/*
 * Two creation outcomes: the Created singleton, or Failed with a message that defaults to null.
 */
package com.bratera.app.feature_story.highlight.presentation.state

sealed class CreateHighlightUIState {
    class Failed(val errorMessage: String? = null): CreateHighlightUIState()

    object Created: CreateHighlightUIState()
}
