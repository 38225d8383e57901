/*
 * Shows a Material 3 modal bottom sheet only while a caller-owned boolean state is true, and fills
 * it with the shared BSBottomSheet layout. Dismissal by swipe, scrim tap or back clears that state
 * and then runs onDismiss, unless dismissOnDismissRequest is false.
 */
package com.bratera.app.uikit.compose.component.core.bottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * onDismiss defaults to onClose, so the close handler also runs on dismissal unless another is
 * passed; the default insets cover the horizontal and bottom system bars only.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BSModalBottomSheet(
    modifier: Modifier = Modifier,
    showBottomSheet: MutableState<Boolean>,
    sheetState: SheetState = rememberModalBottomSheetState(),
    title: String? = null,
    description: String? = null,
    onBack: (() -> Unit)? = null,
    onClose: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = onClose,
    dismissOnDismissRequest: Boolean = true,
    rejectButton: BottomSheetButton? = null,
    confirmButton: BottomSheetButton? = null,
    contentFillMaxHeight: Boolean = false,
    onConfirmClick: (() -> Unit)? = null,
    onRejectClick: (() -> Unit)? = null,
    contentWindowInsets: @Composable () -> WindowInsets = {
        WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
    },
    content: @Composable () -> Unit
) {
    // When false, the sheet is not composed at all; setting the state to true from outside opens
    // it.
    if (showBottomSheet.value) {
        ModalBottomSheet(
            onDismissRequest = {
                if (dismissOnDismissRequest) {
                    // The state is cleared before the callback, so onDismiss reads the sheet as
                    // hidden.
                    showBottomSheet.value = false
                    onDismiss?.invoke()
                }
            },
            modifier = modifier,
            sheetState = sheetState,
            contentWindowInsets = contentWindowInsets
        ) {
            // showBottomSheet is not passed on, so hiding after a button or close press is up to
            // the supplied callbacks.
            BSBottomSheet(
                title = title,
                description = description,
                onBack = onBack,
                onClose = onClose,
                rejectButton = rejectButton,
                confirmButton = confirmButton,
                contentFillMaxHeight = contentFillMaxHeight,
                onConfirmClick = onConfirmClick,
                onRejectClick = onRejectClick,
                content = content
            )
        }
    }
}

@Preview
@Composable
private fun BSModalBottomSheetPreview() {
    BrateraTheme {
        // The column is empty, so the preview shows only the theme.
        Column {

        }
    }
}
