/*
 * Sets the shared showMoreBottomSheet state to false, so repeated calls leave the sheet hidden.
 */
package com.bratera.app.feature.chat.notifications.presentation

import androidx.compose.runtime.MutableState

class DismissMoreBottomSheetAction(
    private val showMoreBottomSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showMoreBottomSheet.value = false
    }
}
