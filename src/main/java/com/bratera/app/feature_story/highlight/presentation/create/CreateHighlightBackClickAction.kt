/*
 * Turns a no-argument back-click callback into CreateHighlightAction.BackClick and forwards it to
 * the supplied onAction on each call.
 */
package com.bratera.app.feature_story.highlight.presentation.create

import com.bratera.app.feature_story.highlight.presentation.viewmodel.CreateHighlightAction

internal class CreateHighlightBackClickAction(
    private val onAction: (CreateHighlightAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(CreateHighlightAction.BackClick)
    }
}
