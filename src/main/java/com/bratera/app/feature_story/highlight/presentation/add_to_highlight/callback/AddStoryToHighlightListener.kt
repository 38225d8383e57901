/*
 * Callback for a highlight-picking list: one method for choosing an existing highlight, one for
 * creating.
 */
package com.bratera.app.feature_story.highlight.presentation.add_to_highlight.callback

import com.bratera.app.feature_story.highlight.domain.entity.SelectHighlightUiModel

interface AddStoryToHighlightListener {
    fun onItemClickListener(selectHighlightUiModel: SelectHighlightUiModel)
    fun onItemCreateHighlightClickListener()
}
