/*
 * Two reorder outcomes: the Updated singleton, or Failed with a message that defaults to null.
 */
package com.bratera.app.feature_story.highlight.presentation.state

sealed class ReRankHighlightUIState {
    class Failed(val errorMessage: String? = null): ReRankHighlightUIState()

    object Updated: ReRankHighlightUIState()
}
