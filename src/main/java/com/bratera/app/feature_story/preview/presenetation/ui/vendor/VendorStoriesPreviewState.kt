/*
 * Builds updated copies of a vendor story list by clearing, removing, highlighting or selecting,
 * each through map or filter, so the list passed in is never changed. The MutableState overload
 * writes its cleared list back and then turns off selection mode.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.vendor

import androidx.compose.runtime.MutableState
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.presenetation.ui.vendor.model.VendorStoriesUiModel

/**
 * Every story comes back unselected, including ones that were already unselected.
 */
internal fun List<VendorStoriesUiModel.Story>.clearSelection(): List<VendorStoriesUiModel.Story> =
    map { it.copy(isSelected = false) }

/**
 * Drops all stories with that id, duplicates included; an unknown id returns an equal list.
 */
internal fun List<VendorStoriesUiModel.Story>.removeStory(storyId: Long): List<VendorStoriesUiModel.Story> =
    filter { it.story.storyId != storyId }

/**
 * Sets isHighlighted to true on stories whose id is in storyIds and returns every other story as is.
 */
internal fun List<VendorStoriesUiModel.Story>.highlightStories(storyIds: Set<Long>): List<VendorStoriesUiModel.Story> =
    map { story ->
        if (story.story.storyId in storyIds) {
            story.copy(story = story.story.copy(isHighlighted = true))
        } else {
            story
        }
    }

/**
 * Only stories whose id matches take the new flag; with no match the list is unchanged.
 */
internal fun List<VendorStoriesUiModel.Story>.withSelection(
    storyId: Long,
    selected: Boolean
): List<VendorStoriesUiModel.Story> = map { story ->
    if (story.story.storyId == storyId) {
        story.copy(isSelected = selected)
    } else {
        story
    }
}

/** Clears every story's selection and leaves selection mode. */
internal fun clearSelection(
    stories: MutableState<List<VendorStoriesUiModel.Story>>,
    selectionMode: MutableState<Boolean>
) {
    stories.value = stories.value.clearSelection()
    selectionMode.value = false
}
