/*
 * Wraps the action sink as a no-argument click callback that sends ContinueClick.
 */
package com.bratera.app.feature_story.createreel.presentation

private class CreateReelContinueClick(private val onAction: (CreateReelAction) -> Unit) : () -> Unit {
    override fun invoke() = onAction(CreateReelAction.ContinueClick)
}
