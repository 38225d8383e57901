/*
 * Mutable holder for a new highlight's title, cover file and story ids.
 */
package com.bratera.app.feature_story.highlight.domain.entity

data class CreateHighlight(
    var title: String = "",
    var coverFileId: Long = 0L,
    var storyIds: List<Long> = emptyList()
)
