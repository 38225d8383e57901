/*
 * Wraps the action sink as a no-argument callback that sends BackClick.
 */
package com.bratera.app.feature_story.createreel.presentation

private class CreateReelBackClick(private val onAction: (CreateReelAction) -> Unit) : () -> Unit {
    override fun invoke() = onAction(CreateReelAction.BackClick)
}
