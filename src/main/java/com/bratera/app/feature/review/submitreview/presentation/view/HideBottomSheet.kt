/*
 * Hides the given sheet, suspending until the hide animation completes.
 */
package com.bratera.app.feature.review.submitreview.presentation.view

import androidx.compose.material3.SheetState

internal suspend fun hideBottomSheet(sheetState: SheetState) {
    sheetState.hide()
}
