package com.bratera.app.feature_story.preview.presenetation.ui.user

import android.content.Context
import androidx.compose.runtime.MutableState
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarLength
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType

// Marks a bottom sheet as open, then asks for the highlight sheet of the given story
private fun openCreateHighlightBottomSheet(
    onOpenCreateHighlight: (Long) -> Unit,
    isBottomSheetOpen: MutableState<Boolean>,
    story: RealStoryUiModel.Story
) {
    // Set before the callback so the flag already reads open while the sheet request runs.
    isBottomSheetOpen.value = true
    onOpenCreateHighlight(story.storyId)
}

// Marks a bottom sheet as open, then asks for the more-options sheet of the given story
private fun openMoreBottomSheet(
    onOpenMoreBottomSheet: (RealStoryUiModel.UserItem, RealStoryUiModel.Story) -> Unit,
    isBottomSheetOpen: MutableState<Boolean>,
    userItem: RealStoryUiModel.UserItem,
    story: RealStoryUiModel.Story
) {
    isBottomSheetOpen.value = true
    onOpenMoreBottomSheet(userItem, story)
}

private fun replaceStory(
    newSourceList: MutableState<List<RealStoryUiModel.UserItem>>,
    pagerIndex: Int,
    newItem: RealStoryUiModel.UserItem
) {
    // The state holds a read-only list, so the change must be a fresh assignment; pagerIndex is
    // passed through unchecked.
    newSourceList.value = replaceItem(newSourceList.value, pagerIndex, newItem)
}

private fun showSnackbar(
    context: Context,
    message: String,
    type: BSSnackbarType
) {
    // Length is always short; callers choose only text and type.
    BSSnackbar(context)
        .create(message, type, BSSnackbarLength.SHORT)
        .show()
}
