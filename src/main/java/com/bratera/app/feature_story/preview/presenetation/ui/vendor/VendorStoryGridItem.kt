package com.bratera.app.feature_story.preview.presenetation.ui.vendor

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.bratera.app.feature_story.preview.presenetation.ui.vendor.model.VendorStoriesUiModel

// Item content for the indexed vendor story grid.
fun VendorStoryGridItem(
    items: List<VendorStoriesUiModel.Story>,
    selectionMode: Boolean,
    onStoryClick: (VendorStoriesUiModel.Story, Int) -> Unit,
    onLongPress: (VendorStoriesUiModel.Story) -> Unit,
    onMoreClick: (VendorStoriesUiModel.Story, Int) -> Unit,
    onRadioChanged: (VendorStoriesUiModel.Story, Boolean) -> Unit
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val story = items[index]
    VendorStoryCard(
        vendorStory = story,
        selectionMode = selectionMode,
        onClick = remember(onStoryClick, story, index) {
            { onStoryClick(story, index) }
        },
        onLongPress = remember(onLongPress, story) {
            { onLongPress(story) }
        },
        onMoreClick = remember(onMoreClick, story, index) {
            { onMoreClick(story, index) }
        },
        onRadioChanged = remember(onRadioChanged, story) {
            { selected: Boolean -> onRadioChanged(story, selected) }
        }
    )
}
