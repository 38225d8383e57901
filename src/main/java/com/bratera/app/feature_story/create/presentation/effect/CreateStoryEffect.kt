/*
 * Defines the one-off UI effects of story creation: a pause, upload progress as progress out of
 * max, upload or creation failure with a message, and success with a message.
 */
package com.bratera.app.feature_story.create.presentation.effect

import ir.bratera.app.common.base.mvi.UiEffect

sealed class CreateStoryEffect : UiEffect {
    data object Pause : CreateStoryEffect()
    data class Uploading(
        val progress: Int,
        val max: Int
    ) : CreateStoryEffect()

    data class UploadFailed(
        val message: String
    ) : CreateStoryEffect()

    data class CreateStoryFailed(
        val errorMessage: String
    ) : CreateStoryEffect()

    data class StoryCreated(
        val message: String
    ) : CreateStoryEffect()
}
