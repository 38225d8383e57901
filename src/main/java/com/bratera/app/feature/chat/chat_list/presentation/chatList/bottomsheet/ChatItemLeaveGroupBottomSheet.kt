/*
 * Shows a modal bottom sheet, titled with the chat's title, that asks the user to confirm leaving
 * a group. Dismissing the sheet and pressing the dismiss button both go through one close helper:
 * it animates the sheet hidden, clears the caller-owned showBottomSheet flag, then calls onClose.
 * The leave button calls onLeaveGroupClicked directly and does not hide the sheet first. The
 * preview shows only an empty theme.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList.bottomsheet

import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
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
internal fun ChatItemLeaveGroupBottomSheet(
    showBottomSheet: MutableState<Boolean>,
    sheetState: SheetState = rememberModalBottomSheetState(),
    chatTitle: String,
    onLeaveGroupClicked: () -> Unit,
    onClose: () -> Unit
) {
    val scope = rememberCoroutineScope()
    // Hides the sheet, drops it from composition once hidden, then runs the given callback
    val closeBottomSheetAction: (() -> Unit) -> Unit = remember(scope, sheetState, showBottomSheet) {
        { done ->
            scope.launch { sheetState.hide() }.invokeOnCompletion {
                // The completion handler also runs when the hide is cancelled. The flag is cleared
                // only if the sheet really ended hidden, but done still runs in both cases.
                if (!sheetState.isVisible) showBottomSheet.value = false
                done()
            }
        }
    }

    // Keying remember on the helper and onClose keeps the same lambda across recompositions until
    // one of them changes.
    val handleDismiss = remember(closeBottomSheetAction, onClose) {
        {
            closeBottomSheetAction {
                onClose()
            }
        }
    }

    val primaryButton = BottomSheetButton(
        title = stringResource(R.string.dismiss2),
    )
    // Goes in the confirm slot, with a logout icon placed to the right of its label.
    val secondaryButton = BottomSheetButton(
        title = stringResource(R.string.leave_group),
        bsButtonIconPosition = BSButtonIconPosition.RightIcon(com.bratera.app.uikit.R.drawable.icon_logout_line_24dp)
    )
    val handleActionClick: () -> Unit = remember(closeBottomSheetAction, onClose) {
        {
            closeBottomSheetAction {
                onClose()
            }
        }
    }

    // The reject and dismiss paths behave the same; only confirm skips closing the sheet.
    BSModalBottomSheet(
        showBottomSheet = showBottomSheet,
        sheetState = sheetState,
        title = chatTitle,
        onDismiss = handleDismiss,
        rejectButton = primaryButton,
        confirmButton = secondaryButton,
        onConfirmClick = onLeaveGroupClicked,
        onRejectClick = handleActionClick
    ) {
    }
}

@Preview
@Composable
private fun ChatItemLeaveGroupBottomSheetPreview() {
    BrateraTheme {

    }
}
