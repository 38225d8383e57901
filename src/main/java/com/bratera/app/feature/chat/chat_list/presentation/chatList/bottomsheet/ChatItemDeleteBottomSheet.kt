/*
 * Shows a modal bottom sheet for deleting a chat, titled with the chat name, with a dismiss button
 * and a delete button that has a trailing delete icon. Rejecting or dismissing animates the sheet
 * closed, clears the shared visibility flag once it is hidden, and then calls onClose. A preview
 * renders the sheet inside the app theme.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList.bottomsheet

import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.bratera.app.feature.chat.R
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSModalBottomSheet
import com.bratera.app.uikit.compose.component.core.bottomsheet.BottomSheetButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonIconPosition
import com.bratera.app.uikit.compose.theme.BrateraTheme

import kotlinx.coroutines.launch

@Composable
fun ChatItemDeleteBottomSheet(
    showBottomSheet: MutableState<Boolean>,
    sheetState: SheetState = rememberModalBottomSheetState(),
    chatTitle: String,
    onDeleteClicked: () -> Unit,
    onClose: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Hides the sheet in a coroutine and runs the given action when that job completes, including
    // when it is cancelled.
    val closeBottomSheetAction: (after: () -> Unit) -> Unit = { afterAction ->
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            // The flag is cleared only if the sheet actually ended up hidden, so an interrupted
            // hide leaves it true.
            if (!sheetState.isVisible) {
                showBottomSheet.value = false
            }
            afterAction()
        }
    }

    // Confirm calls onDeleteClicked directly without hiding the sheet, so closing it is left to
    // the caller through showBottomSheet.
    BSModalBottomSheet(showBottomSheet = showBottomSheet,
        sheetState = sheetState,
        title = chatTitle,
        rejectButton = BottomSheetButton(title = stringResource(id = R.string.dismiss2)),
        onRejectClick = { closeBottomSheetAction { onClose() } },
        confirmButton = BottomSheetButton(title = stringResource(id = R.string.delete),
            bsButtonIconPosition = BSButtonIconPosition.RightIcon(com.bratera.app.uikit.R.drawable.icon_delete_line_24dp)),
        onConfirmClick = onDeleteClicked,
        onDismiss = { closeBottomSheetAction { onClose() } }) {}
}

@Preview
@Composable
private fun ChatItemDeleteBottomSheetPreview() {
    BrateraTheme() {
        ChatItemDeleteBottomSheet(showBottomSheet = mutableStateOf(false),
            chatTitle = "Sample Chat",
            onDeleteClicked = {},
            onClose = {})
    }
}
