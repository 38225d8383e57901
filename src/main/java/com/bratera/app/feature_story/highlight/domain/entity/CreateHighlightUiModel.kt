/*
 * Mutable holder of a new highlight's title, cover file ID and chosen story IDs.
 */
package com.bratera.app.feature_story.highlight.domain.entity

data class CreateHighlightUiModel(
    var title: String = "",
    var coverFileId: Long = 0L,
    var storyIds: List<Long> = emptyList()
)
