/*
 * Composable lambda that shows NotificationMoreBottomSheet already open, with remembered sheet and
 * visibility state, a title and two no-op callbacks.
 */
package com.bratera.app.feature.chat.notifications.presentation.component

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity

internal val NotificationMoreBottomSheetLambda: @Composable () -> Unit = {
    val density = LocalDensity.current
    val sheetState = remember {
        // Skipping the partial state and starting Expanded makes the sheet open fully at once.
        SheetState(
            skipPartiallyExpanded = true,
            density = density,
            initialValue = SheetValue.Expanded
        )
    }
    val isSheetVisible = remember {
        // Starts true, so the sheet is shown.
        mutableStateOf(true)
    }
    NotificationMoreBottomSheet(
        isSheetVisible,
        sheetState,
        "موارد بیشتر",
        {},
        {},
    )
}
