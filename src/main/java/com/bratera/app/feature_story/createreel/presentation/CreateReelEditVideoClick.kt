/*
 * Wraps the action sink as a no-argument click callback that sends EditVideoClick.
 */
package com.bratera.app.feature_story.createreel.presentation

private class CreateReelEditVideoClick(private val onAction: (CreateReelAction) -> Unit) : () -> Unit {
    override fun invoke() = onAction(CreateReelAction.EditVideoClick)
}
