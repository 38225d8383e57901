/*
 * Suspends until the given bottom sheet state finishes hiding the sheet.
 */
package com.bratera.app.feature.basket.presentation.variation_selection.ui

import androidx.compose.material3.SheetState

private suspend fun hideSheet(sheetState: SheetState) {
    sheetState.hide()
}
