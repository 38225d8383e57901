/*
 * Shows a modal sheet that asks the user to join a public chat and connects it to a view-model
 * slice. The stateful content composable opens the slice for the given chat. It collects the
 * slice's loading state into the join button and its one-shot effects into snackbars and
 * navigation. It also forwards both button actions to the slice. The stateless confirmation sheet
 * only draws the title, description, divider and buttons, so it can be previewed without a slice.
 * On a join result or on back-navigation, the caller first gets a boolean and then a dismiss call.
 */
package com.bratera.app.feature.chat.message_list.presentation.bottomsheets.join_public_chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.feature.chat.R
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSBottomSheet
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSButtonType
import com.bratera.app.uikit.compose.component.core.snackbar.BSSnackbarData
import com.bratera.app.uikit.compose.component.core.snackbar.BSSnackbarGravity
import com.bratera.app.uikit.compose.component.core.snackbar.BSSnackbarHostState
import com.bratera.app.uikit.compose.component.core.snackbar.rememberBSSnackbarHostState
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

import kotlinx.coroutines.launch

/**
 * The sheet does not close itself when the user taps join; it closes only when the slice emits
 * JoinSuccess or NavigateBackToChatList. A caller that shows its own snackbar host can pass it in
 * instead of the remembered default.
 */
@Composable
fun JoinPublicChatBottomSheetContent(
    joinPublicChatViewModelSlice: JoinPublicChatViewModelSlice,
    publicChatHashId: String,
    publicChatName: String,
    description: String,
    bsSnackbarHostState: BSSnackbarHostState = rememberBSSnackbarHostState(),
    onNavigateBack: (isJoinedSuccess: Boolean) -> Unit,
    onDismissBottomSheet: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED; isLoading is the only field read
    // here, and it drives the join button's spinner.
    val joinPublicChatState: JoinPublicChatUiState by joinPublicChatViewModelSlice.joinPublicChatState.collectAsStateWithLifecycle()

    // Keyed on both id and name, so open runs on the first composition and again whenever either
    // value changes, but not on ordinary recompositions with the same values.
    LaunchedEffect(key1 = publicChatHashId, key2 = publicChatName) {
        joinPublicChatViewModelSlice.open(publicChatHashId, publicChatName)
    }

    // Keyed on Unit, so the effect collector starts once and runs until this composable leaves
    // composition, which cancels it.
    LaunchedEffect(key1 = Unit) {
        joinPublicChatViewModelSlice.joinPublicChatEffect.collect { effect ->
            when (effect) {
                is JoinPublicChatEffect.ShowErrorSnackBar -> {
                    // Errors use the ERROR type at TOP gravity, and the text is taken unchanged
                    // from the effect's message.
                    bsSnackbarHostState.showSnackbar(
                        data = BSSnackbarData(
                            message = effect.message,
                            type = BSSnackbarType.ERROR,
                            gravity = BSSnackbarGravity.TOP,
                        )
                    )
                }

                // Reports true before dismissing, so the caller learns the join succeeded before
                // the sheet is removed.
                JoinPublicChatEffect.JoinSuccess -> {
                    onNavigateBack(true)
                    onDismissBottomSheet()
                }

                is JoinPublicChatEffect.NavigateBackToChatList -> {
                    // Reports false in the same order as the success case, so callers tell the two
                    // exits apart only by the flag.
                    onNavigateBack(false)
                    onDismissBottomSheet()
                }
            }
        }
    }

    // Swipe-down, scrim tap, the close icon and the cancel button all route through
    // onDismissRequest to the slice's onDismiss, so the slice decides whether to emit a navigation
    // effect.
    JoinPublicChatConfirmationBottomSheet(
        publicChatName = publicChatName,
        isButtonLoading = joinPublicChatState.isLoading,
        description = description,
        onJoinClicked = {
            joinPublicChatViewModelSlice.onJoinClick()
        },
        onDismissRequest = {
            joinPublicChatViewModelSlice.onDismiss()
        }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun JoinPublicChatConfirmationBottomSheet(
    publicChatName: String,
    isButtonLoading: Boolean,
    description: String,
    sheetState: SheetState = rememberModalBottomSheetState(),
    onJoinClicked: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    val scope = rememberCoroutineScope()

    // The transparent container and null drag handle leave the visible surface and header to
    // BSBottomSheet. The system-bar insets keep the content clear of the status and navigation
    // bars.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        containerColor = Color.Transparent,
        dragHandle = null,
        contentWindowInsets = { WindowInsets.systemBars }
    ) {
        // The close icon first animates the sheet away, and onDismissRequest fires only after that
        // job completes. invokeOnCompletion also runs on cancellation, so the isVisible check
        // skips dismissal if the hide was interrupted while the sheet was still showing.
        BSBottomSheet(
            title = publicChatName,
            onClose = {
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    if (!sheetState.isVisible) {
                        onDismissRequest()
                    }
                }
            },
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Description
                Text(
                    modifier = Modifier.padding(
                        bottom = BrateraTheme.dimens.defaultDimens.padding28,
                    ),
                    text = description,
                    color = BrateraTheme.colorScheme.paragraphText1,
                    style = BrateraTextStyle.bodyLargeRegular
                )

                HorizontalDivider(
                    modifier = Modifier.padding(bottom = BrateraTheme.defaultPadding12),
                    thickness = BrateraTheme.dimens.toolbarDimens.dividerHeight,
                    color = BrateraTheme.colorScheme.divider,
                )

                // Join and dismiss buttons
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding16),
                    verticalAlignment = Alignment.Top
                ) {
                    // Both buttons use weight 1f, so they split the row width equally after the
                    // 16-unit gap. Only the join button shows the loading state.
                    BSButton(
                        modifier = Modifier
                            .testResourceId("CHAT_DELETE_BOTTOM_SHEET_BTN_DELETE")
                            .weight(weight = 1f),
                        text = stringResource(id = R.string.join_public_chat),
                        type = BSButtonType.PrimaryBorder,
                        size = BSButtonSize.Size44,
                        isLoading = isButtonLoading,
                        onClick = { onJoinClicked() },
                    )

                    // Cancel calls onDismissRequest directly, without the hide animation that the
                    // close icon runs first.
                    BSButton(
                        modifier = Modifier
                            .testResourceId("CHAT_DELETE_BOTTOM_SHEET_BTN_DISMISS")
                            .weight(weight = 1f),
                        text = stringResource(id = R.string.cancelDeleteChatDialog),
                        type = BSButtonType.SecondaryBorder,
                        size = BSButtonSize.Size44,
                        onClick = { onDismissRequest() },
                    )
                }
            }
        }
    }
}

/**
 * Renders only the generic BSBottomSheet shell with placeholder text, not the join sheet or its
 * buttons.
 */
@Preview
@Composable
private fun JoinPublicChatBottomSheetContentPreview() {
    BrateraTheme {
        BSBottomSheet(
            title = "Public chat title",
            onClose = {

            }
        ) {
            Text(
                text = "Join Chat Preview",
                color = BrateraTheme.colorScheme.paragraphText1,
                style = BrateraTextStyle.bodyLargeRegular
            )
        }
    }
}

/**
 * Uses a long repeated name and a long right-to-left description, so the preview shows how the
 * title and body wrap. The sheet state comes from the default remembered value.
 */
@Preview
@Composable
private fun JoinPublicChatConfirmationBottomSheetPreview() {
    BrateraTheme {
        JoinPublicChatConfirmationBottomSheet(
            publicChatName = "نام گروه گروه گروه گروه گروه گروه گروه گروه گروه",
            description = "این گروه به شما نشان می‌دهد که چه محصولاتی در فروشگاه‌هایی که دنبال میکنید موجود است، جدیدترین تخفیف‌های سازگار با سلیقه شما را اطلاع‌رسانی می‌کند و به‌روزترین محصولات جدید را هم در اختیارتان می‌گذارد تا همیشه جلوتر از دیگران باشید.",
            onJoinClicked = {},
            onDismissRequest = {},
            isButtonLoading = false,
        )
    }
}
