/*
 * Turns a parameterless click into a BrushClick action sent to onAction.
 */
package com.bratera.app.feature_story.create.presentation

internal class BrushClickHandler(
    private val onAction: (CreateStoryAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(CreateStoryAction.BrushClick)
    }
}
