/*
 * Turns a tapped cover candidate into a CoverClick action for the edit-cover screen by matching it
 * on id against the current screen state.
 */
package com.bratera.app.feature_story.highlight.presentation.edit.cover

import com.bratera.app.feature_story.highlight.presentation.component.HighlightCoverCandidate
import com.bratera.app.feature_story.highlight.presentation.viewmodel.EditHighlightCoverAction
import com.bratera.app.feature_story.highlight.presentation.viewmodel.EditHighlightCoverScreenState

internal class CoverCandidateClick(
    private val state: EditHighlightCoverScreenState,
    private val onAction: (EditHighlightCoverAction) -> Unit
) : Function1<HighlightCoverCandidate, Unit> {
    override fun invoke(cover: HighlightCoverCandidate) {
        // The instance sent comes from state.candidates, not the tapped object; if no candidate
        // shares the id, no action is sent.
        state.candidates.firstOrNull { candidate -> candidate.id == cover.id }
            ?.let { candidate ->
                onAction(EditHighlightCoverAction.CoverClick(candidate))
            }
    }
}
