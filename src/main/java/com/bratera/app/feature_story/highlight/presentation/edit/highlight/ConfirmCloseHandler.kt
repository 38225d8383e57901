/*
 * Sends EditHighlightAction.ConfirmClose through dispatch when invoked, passing no arguments and
 * returning whatever dispatch returns.
 */
package com.bratera.app.feature_story.highlight.presentation.edit.highlight

import com.bratera.app.feature_story.highlight.presentation.viewmodel.EditHighlightAction

internal class ConfirmCloseHandler(
    private val dispatch: (EditHighlightAction) -> Unit,
) : () -> Unit {
    override fun invoke() =
        dispatch(EditHighlightAction.ConfirmClose)
}
