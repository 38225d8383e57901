/*
 * Every user event the edit-highlight screen can send: picking a story, switching tabs, editing
 * title or cover, submitting, and going back or closing.
 */
package com.bratera.app.feature_story.highlight.presentation.viewmodel

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

sealed interface EditHighlightAction {
    /**
     * Carries the whole story model rather than an id, so the handler gets its full data.
     */
    data class StoryClick(val story: RealStoryUiModel.Story) : EditHighlightAction

    data class TabSelected(val index: Int) : EditHighlightAction

    data object SubmitClick : EditHighlightAction

    data class TitleChanged(val title: String) : EditHighlightAction

    data object EditCoverClick : EditHighlightAction

    data object BackClick : EditHighlightAction

    data object DismissClose : EditHighlightAction

    data object ConfirmClose : EditHighlightAction
}
