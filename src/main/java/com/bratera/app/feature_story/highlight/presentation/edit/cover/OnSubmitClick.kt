/*
 * Adapts the shared action callback into a no-argument click handler that sends SubmitClick on
 * every invocation, with no checks of its own.
 */
package com.bratera.app.feature_story.highlight.presentation.edit.cover

import com.bratera.app.feature_story.highlight.presentation.viewmodel.EditHighlightCoverAction

internal class OnSubmitClick(
    private val onAction: (EditHighlightCoverAction) -> Unit
) : Function0<Unit> {
    override fun invoke(): Unit =
        onAction(EditHighlightCoverAction.SubmitClick)
}
