/*
 * Callback for reporting that a story was checked or unchecked while editing a highlight.
 */
package com.bratera.app.feature_story.highlight.presentation.edit.highlight.callback

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

interface EditHighlightListener {
    fun onItemChangeListener(
        story: RealStoryUiModel.Story,
        storyIsChecked: Boolean
    )
}
