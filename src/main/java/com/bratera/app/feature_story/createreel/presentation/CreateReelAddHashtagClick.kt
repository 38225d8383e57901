/*
 * Wraps the action sink as a no-argument click callback that sends AddHashtagClick.
 */
package com.bratera.app.feature_story.createreel.presentation

private class CreateReelAddHashtagClick(private val onAction: (CreateReelAction) -> Unit) : () -> Unit {
    override fun invoke() = onAction(CreateReelAction.AddHashtagClick)
}
