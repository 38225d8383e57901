/*
 * Turns a parameterless click into an UndoClick action sent to onAction.
 */
package com.bratera.app.feature_story.create.presentation

internal class UndoClickHandler(
    private val onAction: (CreateStoryAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(CreateStoryAction.UndoClick)
    }
}
