/*
 * Holds an id, a nullable cover URL, and a flag defaulting to false.
 */
package com.bratera.app.feature_story.highlight.presentation.component

data class HighlightCoverCandidate(
    val id: Long,
    val coverUrl: String?,
    val isAddItem: Boolean = false
)
