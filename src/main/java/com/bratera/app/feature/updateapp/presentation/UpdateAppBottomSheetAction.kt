/*
 * Lists the three user actions the update sheet reports: primary tap, secondary tap, dismissal.
 */
package com.bratera.app.feature.updateapp.presentation

sealed interface UpdateAppBottomSheetAction {
    data object PrimaryClicked : UpdateAppBottomSheetAction
    data object SecondaryClicked : UpdateAppBottomSheetAction
    data object DismissRequested : UpdateAppBottomSheetAction
}
