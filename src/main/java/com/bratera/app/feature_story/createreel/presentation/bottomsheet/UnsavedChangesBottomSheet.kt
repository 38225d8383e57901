/*
 * Shows a modal bottom sheet that asks the user whether to leave despite unsaved changes. The
 * sheet itself is transparent and has no drag handle, so the BSBottomSheet inside it draws
 * everything the user sees. Only one button calls onConfirmClick; closing, the other button and
 * swiping away all call onDismissRequest.
 */
package com.bratera.app.feature_story.createreel.presentation.bottomsheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.bratera.app.feature_story.R
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSBottomSheet
import com.bratera.app.uikit.compose.component.core.bottomsheet.BottomSheetButton
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * state defaults to a newly remembered SheetState; pass one in to show or hide the sheet from
 * outside.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UnsavedChangesBottomSheet(
    state: SheetState = rememberModalBottomSheetState(),
    onConfirmClick: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // Swiping down or tapping outside calls onDismissRequest, the same as choosing to stay, and
    // the caller must stop composing the sheet for it to go away.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = state,
        containerColor = Color.Transparent,
        dragHandle = null,
    ) {
        // The reject slot carries the unsaved_changes_confirm label and calls onConfirmClick,
        // while the confirm slot carries coming_back and only dismisses; keep this pairing when
        // changing either button.
        BSBottomSheet(
            title = stringResource(R.string.unsaved_changes_title),
            onClose = onDismissRequest,
            rejectButton = BottomSheetButton(
                title = stringResource(R.string.unsaved_changes_confirm),
            ),
            confirmButton = BottomSheetButton(
                title = stringResource(R.string.coming_back),
            ),
            onRejectClick = onConfirmClick,
            onConfirmClick = onDismissRequest,
            content = {
                Text(
                    text = stringResource(R.string.unsaved_changes_description),
                    modifier = Modifier.fillMaxWidth(),
                    color = BrateraTheme.colorScheme.paragraphText1,
                    style = BrateraTextStyle.subtitle_Small_Regular
                )
            }
        )
    }
}
