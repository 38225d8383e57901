package com.bratera.app.feature_story.highlight.presentation.viewmodel

/**
 * State for the edit highlight cover screen.
 */
data class EditHighlightCoverScreenState(
    val currentCoverUrl: String = "",
    val candidates: List<EditHighlightCoverCandidate> = emptyList(),
    val selectedCoverId: Long? = null,
    val selectedCoverUrl: String? = null,
    val selectedLocalPath: String? = null,
    val isSubmitting: Boolean = false,
    val progressTitle: String = "",
    val progress: Int = 0
)
