/*
 * Two edit outcomes: the Updated singleton, or Failed with a message that defaults to null.
 */
package com.bratera.app.feature_story.highlight.presentation.state

sealed class EditHighlightUIState {
    class Failed(val errorMessage: String? = null): EditHighlightUIState()

    object Updated: EditHighlightUIState()
}
