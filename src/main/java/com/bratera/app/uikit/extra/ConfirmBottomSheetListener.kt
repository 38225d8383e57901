package com.bratera.app.uikit.extra

/**
 * Told by [ConfirmBottomSheetFragment] when its confirm button is clicked; declining only
 * dismisses the sheet.
 */
interface ConfirmBottomSheetListener {
    fun confirmClick()
}
