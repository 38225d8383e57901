/*
 * Mutable holder for a highlight's edited title, cover file and story ids.
 */
package com.bratera.app.feature_story.highlight.domain.entity

data class EditHighlight(
    var title: String = "",
    var coverFileId: Long = 0L,
    var storyIds: List<Long> = emptyList()
)
