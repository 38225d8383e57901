/*
 * Holds the rows the more-options sheet shows; empty by default.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.bottomsheet

data class MoreBottomSheetUiState(
    val actions: List<MoreBottomSheetActionItem> = emptyList(),
)
