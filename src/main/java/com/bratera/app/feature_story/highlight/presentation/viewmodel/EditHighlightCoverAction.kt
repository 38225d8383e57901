/*
 * The three events of the cover-picking screen: choosing a candidate, submitting the choice, and
 * going back.
 */
package com.bratera.app.feature_story.highlight.presentation.viewmodel

sealed interface EditHighlightCoverAction {
    data class CoverClick(val candidate: EditHighlightCoverCandidate) : EditHighlightCoverAction

    data object SubmitClick : EditHighlightCoverAction

    data object BackClick : EditHighlightCoverAction
}
