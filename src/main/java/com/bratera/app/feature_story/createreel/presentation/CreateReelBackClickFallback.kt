/*
 * Wraps the action sink as a no-argument callback that sends the same BackClick action as
 * CreateReelBackClick.
 */
package com.bratera.app.feature_story.createreel.presentation

private class CreateReelBackClickFallback(private val onAction: (CreateReelAction) -> Unit) : () -> Unit {
    override fun invoke() = onAction(CreateReelAction.BackClick)
}
