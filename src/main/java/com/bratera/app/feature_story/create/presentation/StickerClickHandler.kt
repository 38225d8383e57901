/*
 * Turns a parameterless click into a StickerClick action sent to onAction.
 */
package com.bratera.app.feature_story.create.presentation

internal class StickerClickHandler(
    private val onAction: (CreateStoryAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(CreateStoryAction.StickerClick)
    }
}
