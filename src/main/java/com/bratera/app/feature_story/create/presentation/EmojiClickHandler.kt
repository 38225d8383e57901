/*
 * Turns a parameterless click into an EmojiClick action sent to onAction.
 */
package com.bratera.app.feature_story.create.presentation

internal class EmojiClickHandler(
    private val onAction: (CreateStoryAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(CreateStoryAction.EmojiClick)
    }
}
