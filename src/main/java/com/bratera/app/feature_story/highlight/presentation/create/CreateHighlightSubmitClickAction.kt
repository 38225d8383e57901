/*
 * Turns a no-argument submit callback into CreateHighlightAction.SubmitClick, forwarding it to the
 * supplied onAction on each call.
 */
package com.bratera.app.feature_story.highlight.presentation.create

import com.bratera.app.feature_story.highlight.presentation.viewmodel.CreateHighlightAction

internal class CreateHighlightSubmitClickAction(
    private val onAction: (CreateHighlightAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(CreateHighlightAction.SubmitClick)
    }
}
