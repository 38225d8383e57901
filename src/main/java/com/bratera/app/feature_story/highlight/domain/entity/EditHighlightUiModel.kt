/*
 * Mutable holder of an edited highlight's title, cover file ID and story IDs.
 */
package com.bratera.app.feature_story.highlight.domain.entity

data class EditHighlightUiModel(
    var title: String = "",
    var coverFileId: Long = 0L,
    var storyIds: List<Long> = emptyList()
)
