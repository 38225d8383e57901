/*
 * Turns a back press into an EditHighlightAction.BackClick sent through the injected dispatch
 * function.
 */
package com.bratera.app.feature_story.highlight.presentation.edit.highlight

import com.bratera.app.feature_story.highlight.presentation.viewmodel.EditHighlightAction

internal class BackClickHandler(
    private val dispatch: (EditHighlightAction) -> Unit,
) : () -> Unit {
    override fun invoke() =
        dispatch(EditHighlightAction.BackClick)
}
