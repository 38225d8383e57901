/*
 * Adapts the shared action callback into a no-argument click handler that sends BackClick every
 * time it is invoked.
 */
package com.bratera.app.feature_story.highlight.presentation.edit.cover

import com.bratera.app.feature_story.highlight.presentation.viewmodel.EditHighlightCoverAction

internal class OnBackClick(
    private val onAction: (EditHighlightCoverAction) -> Unit
) : Function0<Unit> {
    override fun invoke(): Unit =
        onAction(EditHighlightCoverAction.BackClick)
}
