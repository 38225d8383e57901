/*
 * Shows a permission prompt as a modal bottom sheet with a title, confirm and reject buttons, and
 * a body message that falls back to a default string resource when none is given. Dismissing or
 * closing the sheet hides it in a coroutine and calls onClose only after that hide completes. The
 * reject button calls onGoToPermissionSettingsClick directly, without hiding the sheet first.
 */
package com.bratera.app.common.features.permissionmanager

import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.common.features.R
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSModalBottomSheet
import com.bratera.app.uikit.compose.component.core.bottomsheet.BottomSheetButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonIconPosition
import com.bratera.app.uikit.compose.theme.BrateraDefaultDimens
import com.bratera.app.uikit.compose.theme.BrateraDimens
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.compose.theme.designSystem.BrateraColorSchema
import kotlinx.coroutines.launch

/**
 * Read once from BrateraTheme when these top-level properties initialize, not inside a composable;
 * only textStyle is used below.
 */
private val dimens: BrateraDimens = BrateraTheme.dimens
private val paddings: BrateraDefaultDimens = dimens.defaultDimens
private val colors: BrateraColorSchema = BrateraTheme.colorScheme
private val textStyle: BrateraTextStyle = BrateraTextStyle

@Composable
fun PermissionBottomSheet(
    message: String? = null,
    sheetState: SheetState = rememberModalBottomSheetState(),
    onGoToPermissionSettingsClick: () -> Unit,
    onClose: () -> Unit = {},
) {
    // Tied to this composable, so a hide still running is cancelled when the sheet leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()

    // Hides the sheet, then runs the given callback once hiding has finished
    val closeBottomSheetAction =
        remember(coroutineScope, sheetState) {
            { done: () -> Unit ->
                coroutineScope.launch {
                    // hide() suspends until the hide finishes; if the job is cancelled or fails,
                    // invokeOnCompletion still calls done.
                    sheetState.hide()
                }.invokeOnCompletion { done() }
            }
        }

    // Starts true on entering composition and survives recompositions; the state object itself,
    // not its value, goes to BSModalBottomSheet.
    val showBottomSheet = remember { mutableStateOf(true) }

    // onDismiss and onClose share the same hide-then-onClose behaviour; their remember keys keep
    // each lambda the same until closeBottomSheetAction or onClose changes.
    BSModalBottomSheet(
        showBottomSheet = showBottomSheet,
        sheetState = sheetState,
        title = stringResource(R.string.permission_msg_message),
        confirmButton =
            BottomSheetButton(
                title = stringResource(R.string.permission_msg_accept_btn),
                bsButtonIconPosition = BSButtonIconPosition.None,
            ),
        rejectButton =
            BottomSheetButton(
                title = stringResource(R.string.permission_msg_reject_btn),
                bsButtonIconPosition = BSButtonIconPosition.None,
            ),
        onDismiss =
            remember(closeBottomSheetAction, onClose) {
                { closeBottomSheetAction(onClose) }
            },
        onClose =
            remember(closeBottomSheetAction, onClose) {
                { closeBottomSheetAction(onClose) }
            },
        onRejectClick = onGoToPermissionSettingsClick,
        content = {
            Text(
                text = message ?: stringResource(R.string.default_permission_message),
                style = textStyle.subtitle_Small_Regular
            )
        }
    )
}

/**
 * Relies on the defaults: no message, so the default text shows, a new sheet state and a no-op
 * onClose.
 */
@Composable
@Preview
private fun PermissionBottomSheetPreview() {
    BrateraTheme {
        PermissionBottomSheet(
            onGoToPermissionSettingsClick = { }
        )
    }
}
