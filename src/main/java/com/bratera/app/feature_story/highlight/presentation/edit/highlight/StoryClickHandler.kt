/*
 * Passes a tapped story to dispatch wrapped in EditHighlightAction.StoryClick.
 */
package com.bratera.app.feature_story.highlight.presentation.edit.highlight

import com.bratera.app.feature_story.highlight.presentation.viewmodel.EditHighlightAction
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

internal class StoryClickHandler(
    private val dispatch: (EditHighlightAction) -> Unit,
) : (RealStoryUiModel.Story) -> Unit {
    /**
     * The story object is passed through unchanged; no filtering or null handling happens here.
     */
    override fun invoke(story: RealStoryUiModel.Story) =
        dispatch(EditHighlightAction.StoryClick(story))
}
