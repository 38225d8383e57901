/*
 * Collects the removal result for one selected story and, once the story at
 * selectedItems.lastIndex succeeds, applies every success gathered in deletedItems to the shared
 * state. deletedItems keeps successes across emissions, and the batch is applied in a single step.
 * Compose MutableState holders carry the story list, the selection mode and the deleting flag that
 * the screen reads.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.vendor

import androidx.compose.runtime.MutableState
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.feature_story.preview.presenetation.ui.PreviewManagementViewModel
import com.bratera.app.feature_story.preview.presenetation.ui.vendor.model.VendorStoriesUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

private class RemoveSelectedStoriesCollector(
    private val deletedItems: ArrayList<VendorStoriesUiModel.Story>,
    private val vendorStory: VendorStoriesUiModel.Story,
    private val index: Int,
    private val selectedItems: List<VendorStoriesUiModel.Story>,
    private val previewManagementViewModel: PreviewManagementViewModel,
    private val onPopBackStack: () -> Unit,
    private val scope: CoroutineScope,
    private val storiesDelegate: MutableState<List<VendorStoriesUiModel.Story>>,
    private val selectionModeDelegate: MutableState<Boolean>,
    private val deletingDelegate: MutableState<Boolean>
) : FlowCollector<ViewDataWrapper<String>> {
    override suspend fun emit(value: ViewDataWrapper<String>) {
        if (value is ViewDataWrapper.Success) {
            deletedItems.add(vendorStory)
            // Only the result for the last selected story applies the collected deletions.
            if (index == selectedItems.lastIndex) {
                // Example: stories A, B and C are shown and A and C succeeded, so deletedIds is
                // {A, C} and remaining is [B]. If the last story's result is a Failure, this block
                // does not run and the list is not filtered.
                val deletedIds = deletedItems.map { it.story.storyId }.toSet()
                val originalStories = storiesDelegate.value
                val remaining = originalStories.filter { !deletedIds.contains(it.story.storyId) }
                storiesDelegate.value = remaining
                // With stories left, the refresh event is published in a new coroutine and the
                // selection is cleared. With none left, the refresh is published inline before
                // onPopBackStack runs, so it goes out before the screen is left.
                if (storiesDelegate.value.isNotEmpty()) {
                    deletedIds.forEach { previewManagementViewModel.removeStory(it) }
                    scope.launch { publishRefreshStories() }
                    clearSelection(storiesDelegate, selectionModeDelegate)
                } else {
                    deletedIds.forEach { previewManagementViewModel.removeStory(it) }
                    publishRefreshStories()
                    onPopBackStack()
                }
                // The flag is reset only after the batch is applied, so it stays set for the whole
                // multi-story removal.
                deletingDelegate.value = false
            }
        } else if (value is ViewDataWrapper.Failure) {
            // Any failure ends the deleting state at once, whichever story the failure belongs to.
            deletingDelegate.value = false
        }
    }
}
