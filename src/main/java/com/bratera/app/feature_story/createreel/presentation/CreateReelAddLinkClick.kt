/*
 * Wraps the action sink as a no-argument click callback that sends AddLinkClick.
 */
package com.bratera.app.feature_story.createreel.presentation

private class CreateReelAddLinkClick(private val onAction: (CreateReelAction) -> Unit) : () -> Unit {
    override fun invoke() = onAction(CreateReelAction.AddLinkClick)
}
