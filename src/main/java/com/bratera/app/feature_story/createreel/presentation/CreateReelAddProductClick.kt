/*
 * Wraps the action sink as a no-argument click callback that sends AddProductClick.
 */
package com.bratera.app.feature_story.createreel.presentation

private class CreateReelAddProductClick(private val onAction: (CreateReelAction) -> Unit) : () -> Unit {
    override fun invoke() = onAction(CreateReelAction.AddProductClick)
}
