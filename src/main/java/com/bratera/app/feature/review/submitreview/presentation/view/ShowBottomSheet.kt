/*
 * Expands the given sheet, suspending until the show animation completes.
 */
package com.bratera.app.feature.review.submitreview.presentation.view

import androidx.compose.material3.SheetState

internal suspend fun showBottomSheet(sheetState: SheetState) {
    sheetState.show()
}
