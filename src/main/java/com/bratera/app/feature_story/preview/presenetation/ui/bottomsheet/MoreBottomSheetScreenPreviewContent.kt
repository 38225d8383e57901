/*
 * Renders the more-options sheet in the IDE preview with a sample row for each action.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun MoreBottomSheetScreenPreviewContent() {
    // All eight enum values appear once, in declaration order, so the preview shows every row.
    val actions = listOf(
        MoreBottomSheetAction.Block.toActionItem(),
        MoreBottomSheetAction.Share.toActionItem(),
        MoreBottomSheetAction.Report.toActionItem(),
        MoreBottomSheetAction.RemoveStory.toActionItem(),
        MoreBottomSheetAction.SaveStory.toActionItem(),
        MoreBottomSheetAction.SaveHighlight.toActionItem(false),
        MoreBottomSheetAction.EditHighlight.toActionItem(),
        MoreBottomSheetAction.RemoveHighlight.toActionItem(),
    )
    // The empty callbacks mean taps and dismissal do nothing in the preview.
    MoreBottomSheetScreen(
        uiState = MoreBottomSheetUiState(actions = actions),
        onAction = {},
        onDismiss = {},
    )
}
