/*
 * Two deletion outcomes: the Deleted singleton, or Failed with a message that defaults to null.
 */
package com.bratera.app.feature_story.highlight.presentation.state

sealed class DeleteHighlightUIState {
    class Failed(val errorMessage: String? = null): DeleteHighlightUIState()

    object Deleted: DeleteHighlightUIState()
}
