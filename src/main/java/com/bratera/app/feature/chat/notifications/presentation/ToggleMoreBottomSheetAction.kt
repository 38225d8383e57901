/*
 * Flips the shared showMoreBottomSheet state on each call, so two calls in a row restore its
 * starting value.
 */
package com.bratera.app.feature.chat.notifications.presentation

import androidx.compose.runtime.MutableState

class ToggleMoreBottomSheetAction(
    private val showMoreBottomSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showMoreBottomSheet.value = !showMoreBottomSheet.value
    }
}
