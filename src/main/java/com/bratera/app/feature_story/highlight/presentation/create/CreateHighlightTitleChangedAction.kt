/*
 * Wraps each title string it receives in TitleChanged and passes it to onAction as is, with no
 * trimming or checks.
 */
package com.bratera.app.feature_story.highlight.presentation.create

import com.bratera.app.feature_story.highlight.presentation.viewmodel.CreateHighlightAction

internal class CreateHighlightTitleChangedAction(
    private val onAction: (CreateHighlightAction) -> Unit,
) : (String) -> Unit {
    override fun invoke(title: String) {
        onAction(CreateHighlightAction.TitleChanged(title))
    }
}
