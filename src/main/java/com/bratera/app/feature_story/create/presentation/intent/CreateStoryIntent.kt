/*
 * Defines the actions the create-story screen can send: two ways to create a story from a file,
 * each with an optional Float progress callback, and a pause.
 */
package com.bratera.app.feature_story.create.presentation.intent

import ir.bratera.app.common.base.mvi.UiIntent
import java.io.File

/**
 * Contains the intents for creating a story.
 */
sealed class CreateStoryIntent : UiIntent {
    data class CreateStory(val file: File, val progressCallback: ((Float) -> Unit)?) : CreateStoryIntent()
    data class CreateStoryFixedWidget(val file: File, val progressCallback: ((Float) -> Unit)?) : CreateStoryIntent()
    data object Pause : CreateStoryIntent()
}
