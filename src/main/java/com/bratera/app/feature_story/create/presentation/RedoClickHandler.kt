/*
 * Turns a parameterless click into a RedoClick action sent to onAction.
 */
package com.bratera.app.feature_story.create.presentation

internal class RedoClickHandler(
    private val onAction: (CreateStoryAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(CreateStoryAction.RedoClick)
    }
}
