/*
 * Wraps the cover-edit tap as a no-argument function that sends EditHighlightAction.EditCoverClick
 * through dispatch.
 */
package com.bratera.app.feature_story.highlight.presentation.edit.highlight

import com.bratera.app.feature_story.highlight.presentation.viewmodel.EditHighlightAction

internal class EditCoverClickHandler(
    private val dispatch: (EditHighlightAction) -> Unit,
) : () -> Unit {
    override fun invoke() =
        dispatch(EditHighlightAction.EditCoverClick)
}
