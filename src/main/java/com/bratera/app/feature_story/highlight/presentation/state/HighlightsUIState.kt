/*
 * Four list states: Loading, ShowHighlights carrying a mutable ArrayList, LoadingFailed with a
 * required non-null message, and EmptyHighlights as its own case rather than an empty list.
 */
package com.bratera.app.feature_story.highlight.presentation.state

import com.bratera.app.feature_story.highlight.domain.entity.Highlight

sealed class HighlightsUIState {

    object Loading: HighlightsUIState()

    class ShowHighlights(val highlights: ArrayList<Highlight>): HighlightsUIState()

    class LoadingFailed(val message: String): HighlightsUIState()

    object EmptyHighlights: HighlightsUIState()
}
