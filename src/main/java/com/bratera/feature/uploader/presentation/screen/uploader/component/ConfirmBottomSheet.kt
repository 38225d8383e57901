/*
 * Shows a confirmation prompt in a modal bottom sheet with a title, a message, and cancel and
 * confirm buttons. The Material ModalBottomSheet hosts the app's BSBottomSheet. Confirm goes
 * straight to onConfirmClick and leaves the sheet open. Cancel first animates the sheet closed,
 * then calls onDismissRequest.
 */
package com.bratera.feature.uploader.presentation.screen.uploader.component

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.bratera.app.feature.upload.R
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSBottomSheet
import com.bratera.app.uikit.compose.component.core.bottomsheet.BottomSheetButton
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import kotlinx.coroutines.launch

/**
 * Opt-in is needed because ModalBottomSheet and its state holder are experimental Material 3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmBottomSheet(
    title: String,
    message: String,
    onConfirmClick: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // hide() is a suspend function and click callbacks are not, so it runs in this
    // composition-bound scope.
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    // The transparent container and null drag handle let BSBottomSheet draw the whole visible
    // surface. Swipe-down or scrim taps reach onDismissRequest directly.
    ModalBottomSheet(
        onDismissRequest,
        sheetState = sheetState,
        containerColor = Color.Transparent,
        dragHandle = null,
        contentWindowInsets = { WindowInsets.systemBars },
    ) {
        BSBottomSheet(
            title = title,
            content = {
                Text(
                    text = message,
                    color = BrateraTheme.colorScheme.paragraphText1,
                    style = BrateraTextStyle.subtitle_Small_Regular,
                )
            },
            rejectButton = BottomSheetButton(stringResource(R.string.cancel)),
            confirmButton = BottomSheetButton(stringResource(R.string.yes_confirm)),
            onConfirmClick = onConfirmClick,
            onRejectClick = {
                // Hide the sheet first, then notify the caller once it is no longer visible
                coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                    // The completion handler also runs if the hide job is cancelled, so the caller
                    // is only notified once the sheet has actually disappeared.
                    if (!sheetState.isVisible) {
                        onDismissRequest()
                    }
                }
            },
        )
    }
}
