/*
 * Defines two composable lambdas that render JoinPublicChatConfirmationBottomSheet with fixed
 * sample titles, isJoining false and no-op callbacks. The second also builds its own sheet state
 * so the sheet opens fully expanded.
 */
package com.bratera.app.feature.chat.message_list.presentation.bottomsheets.join_public_chat

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity

/**
 * Passes no sheetState, so the bottom sheet's own default state applies.
 */
internal val lambda1: @Composable () -> Unit = {
    JoinPublicChatConfirmationBottomSheet(
        title = "Test Channel",
        isJoining = false,
        "",
        onDismiss = {},
        onJoin = {},
    )
}

@OptIn(ExperimentalMaterial3Api::class)
internal val lambda2: @Composable () -> Unit = {
    val density = LocalDensity.current
    val sheetState = remember {
        // Remembered so that recomposition reuses the same state. Skipping the partial stop and
        // starting at Expanded shows the sheet fully open at once.
        SheetState(
            skipPartiallyExpanded = true,
            density = density,
            initialValue = SheetValue.Expanded,
        )
    }
    JoinPublicChatConfirmationBottomSheet(
        title = "Public Chat",
        isJoining = false,
        "",
        sheetState = sheetState,
        onDismiss = {},
        onJoin = {},
    )
}
