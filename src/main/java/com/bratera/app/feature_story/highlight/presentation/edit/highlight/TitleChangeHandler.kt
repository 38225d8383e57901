/*
 * Forwards each title edit to dispatch as EditHighlightAction.TitleChanged.
 */
package com.bratera.app.feature_story.highlight.presentation.edit.highlight

import com.bratera.app.feature_story.highlight.presentation.viewmodel.EditHighlightAction

internal class TitleChangeHandler(
    private val dispatch: (EditHighlightAction) -> Unit,
) : (String) -> Unit {
    /**
     * The string is passed raw, with no trimming or length limit.
     */
    override fun invoke(value: String) =
        dispatch(EditHighlightAction.TitleChanged(value))
}
