/*
 * Turns a parameterless click into an AddTextClick action sent to onAction.
 */
package com.bratera.app.feature_story.create.presentation

internal class AddTextClickHandler(
    private val onAction: (CreateStoryAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(CreateStoryAction.AddTextClick)
    }
}
