/*
 * Turns a tap on the cover button into PickCoverClick, the same action the cover box sends,
 * through onAction.
 */
package com.bratera.app.feature_story.highlight.presentation.create

import com.bratera.app.feature_story.highlight.presentation.viewmodel.CreateHighlightAction

internal class CreateHighlightCoverButtonClickAction(
    private val onAction: (CreateHighlightAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(CreateHighlightAction.PickCoverClick)
    }
}
