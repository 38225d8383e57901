/*
 * User intents on the create-highlight screen: editing the title, picking a cover, submitting, and
 * going back, with a close step that is either confirmed or dismissed.
 */
package com.bratera.app.feature_story.highlight.presentation.viewmodel

sealed interface CreateHighlightAction {
    data class TitleChanged(val title: String): CreateHighlightAction
    data object PickCoverClick : CreateHighlightAction
    data object SubmitClick : CreateHighlightAction
    data object BackClick : CreateHighlightAction
    data object ConfirmClose : CreateHighlightAction
    data object DismissClose : CreateHighlightAction
}
