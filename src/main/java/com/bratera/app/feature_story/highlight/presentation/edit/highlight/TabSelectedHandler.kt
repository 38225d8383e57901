/*
 * Sends EditHighlightAction.TabSelected with the given tab index through dispatch.
 */
package com.bratera.app.feature_story.highlight.presentation.edit.highlight

import com.bratera.app.feature_story.highlight.presentation.viewmodel.EditHighlightAction

internal class TabSelectedHandler(
    private val dispatch: (EditHighlightAction) -> Unit,
) : (Int) -> Unit {
    /**
     * The index is passed on unchecked, so range checks are left to the receiver.
     */
    override fun invoke(tabIndex: Int) =
        dispatch(EditHighlightAction.TabSelected(tabIndex))
}
