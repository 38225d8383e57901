/*
 * Turns a parameterless click into an OpenGalleryClick action sent to onAction.
 */
package com.bratera.app.feature_story.create.presentation

internal class OpenGalleryClickHandler(
    private val onAction: (CreateStoryAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(CreateStoryAction.OpenGalleryClick)
    }
}
