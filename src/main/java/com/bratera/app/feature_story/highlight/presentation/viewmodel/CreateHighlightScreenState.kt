/*
 * Immutable state for the create-highlight screen: title, cover as URI or path, submission
 * progress, and whether a close confirmation shows.
 */
package com.bratera.app.feature_story.highlight.presentation.viewmodel

import android.net.Uri

data class CreateHighlightScreenState(
    val title: String = "",
    val coverUri: Uri? = null,
    val coverPath: String? = null,
    val mediaId: Long = 0L,
    val isSubmitting: Boolean = false,
    val progressTitle: String = "",
    val progress: Int = 0,
    val showCloseConfirmation: Boolean = false
)
