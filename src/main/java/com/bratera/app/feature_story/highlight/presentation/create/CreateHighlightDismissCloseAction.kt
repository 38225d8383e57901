/*
 * Turns a no-argument callback into CreateHighlightAction.DismissClose, forwarding it to the
 * supplied onAction each time it is invoked.
 */
package com.bratera.app.feature_story.highlight.presentation.create

import com.bratera.app.feature_story.highlight.presentation.viewmodel.CreateHighlightAction

internal class CreateHighlightDismissCloseAction(
    private val onAction: (CreateHighlightAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(CreateHighlightAction.DismissClose)
    }
}
