/*
 * Previews DeleteMessageConfirmationBottomSheet fully expanded, with no-op delete and dismiss
 * callbacks, so its layout is visible without a running chat screen.
 */
package com.bratera.app.feature.chat.message_list.presentation.bottomsheets

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview

/**
 * The opt-in is required because this SheetState constructor is marked experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
fun DeleteMessageConfirmationPreview() {
    val density = LocalDensity.current
    DeleteMessageConfirmationBottomSheet(
        sheetState = remember {
            // The state is remembered so recomposition keeps the same expanded instance instead of
            // building a new one.
            SheetState(
                skipPartiallyExpanded = true,
                density = density,
                initialValue = SheetValue.Expanded
            )
        },
        onDeleteClicked = {},
        onDismissRequest = {}
    )
}
