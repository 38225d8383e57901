/*
 * Turns a parameterless click into a BringToFrontClick action sent to onAction.
 */
package com.bratera.app.feature_story.create.presentation

internal class BringToFrontClickHandler(
    private val onAction: (CreateStoryAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(CreateStoryAction.BringToFrontClick)
    }
}
