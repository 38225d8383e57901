/*
 * Shows a modal bottom sheet asking the user to confirm deleting a chat message, with a warning
 * text, a divider and two buttons side by side. The caller supplies two callbacks, and the sheet
 * never removes itself. Closing from the header first animates the sheet away and only then
 * reports the dismissal. The Cancel button and outside taps or swipes report it at once.
 */
package com.bratera.app.feature.chat.message_list.presentation.bottomsheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.feature.chat.R
import com.bratera.app.uikit.R as UikitR
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSBottomSheet
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonIconPosition
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSButtonType
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

import kotlinx.coroutines.launch

/**
 * Callers may pass their own sheetState to drive showing and hiding from outside. Otherwise a
 * state remembered for this composition is used.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeleteMessageConfirmationBottomSheet(
    sheetState: SheetState = rememberModalBottomSheetState(),
    onDeleteClicked: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // This scope lives as long as this composable, so the hide animation started from the close
    // handler is cancelled if the sheet leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // ModalBottomSheet calls onDismissRequest itself when the user taps the scrim or swipes the
    // sheet down. The container is transparent, so only the content below paints a background.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        containerColor = Color.Transparent,
        contentWindowInsets = { WindowInsets.systemBars },
    ) {
        // The header title reuses the same string as the delete button label.
        BSBottomSheet(
            title = stringResource(R.string.headerDeleteMessageDialog),
            onClose = {
                coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                    if (!sheetState.isVisible) onDismissRequest()
                }
            }
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.warningTextDeleteChatListDialog),
                    modifier = Modifier.padding(bottom = BrateraTheme.dimens.defaultDimens.padding_28),
                    color = BrateraTheme.colorScheme.paragraphText1,
                    style = BrateraTextStyle.body_Large_Regular
                )
                HorizontalDivider(
                    modifier = Modifier.padding(bottom = MediaComponentAdapter.defaultPadding12(BrateraTheme)),
                    thickness = BrateraTheme.dimens.toolbarDimens.dividerHeight,
                    color = BrateraTheme.colorScheme.divider,
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_16),
                    verticalAlignment = Alignment.Top
                ) {
                    // Only onDeleteClicked is called here. Closing the sheet after deletion is
                    // left to the caller. Both buttons use weight(1F), so they split the row width
                    // equally after the 16-unit gap.
                    BSButton(
                        modifier = Modifier.testResourceId("CHAT_DELETE_BOTTOM_SHEET_BTN_DELETE")
                            .weight(1F),
                        text = stringResource(R.string.headerDeleteMessageDialog),
                        type = BSButtonType.PrimaryBorder,
                        size = BSButtonSize.Size44,
                        iconPosition = BSButtonIconPosition.LeftIcon(UikitR.drawable.icon_delete_line_24dp),
                        onClick = { onDeleteClicked() }
                    )
                    // Unlike the header close, this calls onDismissRequest directly with no hide
                    // animation first.
                    BSButton(
                        modifier = Modifier.testResourceId("CHAT_DELETE_BOTTOM_SHEET_BTN_DISMISS")
                            .weight(1F),
                        text = stringResource(R.string.cancelDeleteChatDialog),
                        type = BSButtonType.SecondaryBorder,
                        size = BSButtonSize.Size44,
                        iconPosition = BSButtonIconPosition.RightIcon(UikitR.drawable.icon_close_fill_20dp),
                        onClick = { onDismissRequest() }
                    )
                }
            }
        }

    }
}

/**
 * Preview with no-op callbacks, wrapped in BrateraTheme because the sheet reads colors, dimensions
 * and text styles from it.
 */
@Preview
@Composable
private fun DeleteChatConfirmationBottomSheetPreview() {
    BrateraTheme {
        DeleteMessageConfirmationBottomSheet(
            onDeleteClicked = {},
            onDismissRequest = {}
        )
    }
}
