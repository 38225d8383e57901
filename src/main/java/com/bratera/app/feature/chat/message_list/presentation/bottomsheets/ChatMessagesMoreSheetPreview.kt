/*
 * Previews ChatMessagesMoreBottomSheet already open, listing every
 * ChatMessagesMoreBottomSheetOption under a fixed title, with no-op click and dismiss callbacks.
 */
package com.bratera.app.feature.chat.message_list.presentation.bottomsheets

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
fun ChatMessagesMoreSheetPreview() {
    // Density is read here because remember's lambda disallows composable calls such as
    // LocalDensity.current.
    val density = LocalDensity.current
    ChatMessagesMoreBottomSheet(
        sheetState = remember {
            // Skipping the partial state and starting at Expanded makes the preview draw the sheet
            // fully open rather than hidden.
            SheetState(
                skipPartiallyExpanded = true,
                density = density,
                initialValue = SheetValue.Expanded
            )
        },
        bottomSheetOptions = ChatMessagesMoreBottomSheetOption.entries,
        onOptionClicked = {},
        title = "موارد بیشتر",
        onDismissRequest = {}
    )
}
