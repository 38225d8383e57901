/*
 * Models three cases for highlight loading: still loading, a loaded list, or an error carrying its
 * message.
 */
package com.bratera.app.feature_story.highlight.presentation.add_to_highlight.state

import com.bratera.app.feature_story.highlight.domain.entity.SelectHighlightUiModel

sealed class AddStoryToHighlightState {
    data object Loading : AddStoryToHighlightState()
    /**
     * As a data class, equality compares the list contents.
     */
    data class Highlights(val highlights: ArrayList<SelectHighlightUiModel>) : AddStoryToHighlightState()
    data class Error(val message: String) : AddStoryToHighlightState()
}
