/*
 * Builds the event payload for one story from the story itself and the user item that owns it.
 */
package com.bratera.app.feature_story.preview.presenetation.ui

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.presenetation.event.StoryEventData

fun buildStoryEventData(item: RealStoryUiModel.UserItem, story: RealStoryUiModel.Story): StoryEventData {
    // A missing vendor gives id 0 and an empty title and identifier, so the payload never holds
    // null vendor fields.
    return StoryEventData(
        story.storyId,
        item.vendor?.id ?: 0L,
        item.vendor?.title.orEmpty(),
        item.vendor?.identifier.orEmpty(),
        story.userId
    )
}
