package com.bratera.app.feature_story.create.presentation.ui.photoeditor.library

sealed interface SaveFileResult {
    data object Success : SaveFileResult
    data class Failure(val exception: Exception) : SaveFileResult
}
