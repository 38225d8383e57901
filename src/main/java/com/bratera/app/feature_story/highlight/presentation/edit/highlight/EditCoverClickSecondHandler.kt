/*
 * A second cover-edit entry point that sends the same EditHighlightAction.EditCoverClick as
 * EditCoverClickHandler.
 */
package com.bratera.app.feature_story.highlight.presentation.edit.highlight

import com.bratera.app.feature_story.highlight.presentation.viewmodel.EditHighlightAction

internal class EditCoverClickSecondHandler(
    private val dispatch: (EditHighlightAction) -> Unit,
) : () -> Unit {
    override fun invoke() =
        dispatch(EditHighlightAction.EditCoverClick)
}
