/*
 * Turns a parameterless click into a BackgroundClick action sent to onAction.
 */
package com.bratera.app.feature_story.create.presentation

internal class BackgroundClickHandler(
    private val onAction: (CreateStoryAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(CreateStoryAction.BackgroundClick)
    }
}
