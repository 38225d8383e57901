/*
 * Shows a modal bottom sheet titled with a chat's name that offers to leave a channel or to
 * dismiss. The confirm button hands off straight to onLeaveChannelClicked without hiding the
 * sheet. The reject button and a dismiss request both go through one shared helper that animates
 * the sheet closed, clears showBottomSheet and then calls onClose. The caller owns
 * showBottomSheet, and the sheet body is left empty.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList.bottomsheet

import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
fun ChatItemLeaveChannelBottomSheet(
    showBottomSheet: MutableState<Boolean>,
    sheetState: SheetState = rememberModalBottomSheetState(),
    chatTitle: String,
    onLeaveChannelClicked: () -> Unit,
    onClose: () -> Unit,
) {
    // Scope is tied to this composition, so a pending hide is cancelled if the sheet leaves the
    // tree.
    val coroutineScope = rememberCoroutineScope()
    // Hides the sheet, then clears the visibility flag once it is hidden and runs the given callback.
    val closeBottomSheetAction: (() -> Unit) -> Unit = remember(coroutineScope, sheetState, showBottomSheet) {
        { done: () -> Unit ->
            coroutineScope
                .launch { sheetState.hide() }
                .invokeOnCompletion {
                    // invokeOnCompletion also fires when the hide job is cancelled, so the flag is
                    // cleared only if the sheet actually ended up hidden.
                    if (!sheetState.isVisible) {
                        showBottomSheet.value = false
                    }
                    // Runs whether or not the hide finished, so onClose is not skipped by an
                    // interrupted animation.
                    done()
                }
        }
    }

    BSModalBottomSheet(
        showBottomSheet = showBottomSheet,
        sheetState = sheetState,
        title = chatTitle,
        rejectButton = BottomSheetButton(
            title = stringResource(R.string.dismiss2),
        ),
        confirmButton = BottomSheetButton(
            title = stringResource(R.string.leave_channel),
            bsButtonIconPosition = BSButtonIconPosition.RightIcon(com.bratera.app.uikit.R.drawable.icon_logout_line_24dp),
        ),
        onRejectClick = remember(closeBottomSheetAction, onClose) {
            {
                // Reject and dismiss share this path, so both close the same way.
                closeBottomSheetAction { onClose() }
            }
        },
        onConfirmClick = onLeaveChannelClicked,
        onDismiss = remember(closeBottomSheetAction, onClose) {
            {
                closeBottomSheetAction { onClose() }
            }
        },
        dismissOnDismissRequest = true,
        content = {},
    )
}

/**
 * Previews the sheet already open, with a sample channel name.
 */
@Preview
@Composable
private fun ChatItemLeaveChannelBottomSheetPreview() {
    BrateraTheme {
        ChatItemLeaveChannelBottomSheet(
            showBottomSheet = remember { mutableStateOf(true) },
            chatTitle = "نام کانال",
            onLeaveChannelClicked = {},
            onClose = {},
        )
    }
}
