/*
 * Turns a tap on the cover box into PickCoverClick, the same action the cover button sends,
 * through onAction.
 */
package com.bratera.app.feature_story.highlight.presentation.create

import com.bratera.app.feature_story.highlight.presentation.viewmodel.CreateHighlightAction

internal class CreateHighlightCoverBoxClickAction(
    private val onAction: (CreateHighlightAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(CreateHighlightAction.PickCoverClick)
    }
}
