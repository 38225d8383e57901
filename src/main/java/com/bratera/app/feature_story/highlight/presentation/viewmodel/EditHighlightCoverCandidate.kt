/*
 * One cover option with a remote URL, an optional local path, or an add-item entry.
 */
package com.bratera.app.feature_story.highlight.presentation.viewmodel

data class EditHighlightCoverCandidate(
    val id: Long,
    val coverUrl: String?,
    val localPath: String? = null,
    val isAddItem: Boolean = false
)
