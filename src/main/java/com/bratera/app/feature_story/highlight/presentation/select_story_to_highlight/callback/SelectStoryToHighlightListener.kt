/*
 * Declares the callback that reports when a story is checked or unchecked for a highlight.
 */
package com.bratera.app.feature_story.highlight.presentation.select_story_to_highlight.callback

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

interface SelectStoryToHighlightListener {
    fun onItemChangeListener(story : RealStoryUiModel.Story, storyIsChecked : Boolean)
}
