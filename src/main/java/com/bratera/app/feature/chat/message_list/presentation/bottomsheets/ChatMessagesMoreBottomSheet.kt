/*
 * Shows a modal bottom sheet with a title and a list of chat actions, and reports which action the
 * user tapped. ChatMessagesMoreBottomSheet wraps ModalBottomSheet and hands the visible frame and
 * title to BSBottomSheet. It then renders the options in order through CreateItem, which picks an
 * icon, a string and a test tag for each one and draws them as a BottomSheetItem row. Tapping a
 * row only calls onOptionClicked. Closing through the frame hides the sheet first and calls
 * onDismissRequest afterwards.
 */
package com.bratera.app.feature.chat.message_list.presentation.bottomsheets

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.feature.chat.R
import com.bratera.app.uikit.R as UikitR
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSBottomSheet
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

import kotlinx.coroutines.launch

/**
 * Tapping an option does not hide or dismiss the sheet, so the caller has to close it. The default
 * sheetState is remembered at the call site; passing one in lets the caller hide the sheet itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatMessagesMoreBottomSheet(
    sheetState: SheetState = rememberModalBottomSheetState(),
    title: String,
    bottomSheetOptions: List<ChatMessagesMoreBottomSheetOption>,
    onOptionClicked: (ChatMessagesMoreBottomSheetOption) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // This scope is bound to the composition and is cancelled when the sheet leaves it. It is
    // needed because hide() is a suspend call made from a plain click callback.
    val scope = rememberCoroutineScope()

    // The drag handle is removed and the container is transparent, so all visible chrome comes
    // from BSBottomSheet. ModalBottomSheet calls onDismissRequest itself on an outside tap, swipe
    // down or back press; this path is separate from onClose below.
    ModalBottomSheet(
        dragHandle = null,
        containerColor = Color.Transparent,
        contentWindowInsets = { WindowInsets.systemBars },
        onDismissRequest = onDismissRequest,
        sheetState = sheetState
    ) {
        BSBottomSheet(
            onClose = {
                // Hide the sheet first, then report the dismissal once it is no longer visible
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    // invokeOnCompletion also runs when the hide job is cancelled, for example if
                    // the scope leaves the composition mid-animation. This check makes sure
                    // dismissal is reported only when the sheet really ended up hidden.
                    if (!sheetState.isVisible) {
                        onDismissRequest()
                    }
                }
            },
            title = title
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
            ) {
                // Rows appear in list order, and a duplicate option renders twice. An empty list
                // leaves only the titled frame.
                bottomSheetOptions.forEach { option ->
                    CreateItem(option = option) { onOptionClicked(option) }
                }
            }
        }
    }
}


/**
 * Preview with two options, the default sheet state and no-op callbacks. It exists to inspect the
 * layout in the IDE.
 */
@Preview
@Composable
private fun ChatMessagesMoreBottomSheetPreview() {
    BrateraTheme {
        ChatMessagesMoreBottomSheet(
            title = "گزینه ها",
            bottomSheetOptions = listOf(
                ChatMessagesMoreBottomSheetOption.Block,
                ChatMessagesMoreBottomSheetOption.Report,
            ),
            onOptionClicked = {},
            onDismissRequest = {}
        )
    }
}

/**
 * The caller's modifier comes first and the padding is appended after it. Because the caller's
 * clickable sits outside the padding, the 12dp vertical padding is part of the tappable area.
 */
@Composable
private fun BottomSheetItem(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    title: String
) {
    Row(
        modifier = modifier.padding(vertical = BrateraTheme.dimens.defaultDimens.padding_12),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_8)
    ) {
        // The theme's defaultIcon tint is applied to every icon, whatever colours the drawable
        // has.
        BrateraIcon(
            painter = painterResource(icon),
            tint = BrateraTheme.colorScheme.defaultIcon
        )
        Text(
            text = title,
            color = BrateraTheme.colorScheme.titleText2,
            style = BrateraTextStyle.heading4_Medium
        )
    }
}


/**
 * Maps one option to its row. The branches differ only in icon, test tag and string, and all share
 * the same click setup. The modifier order is test tag, then fillMaxWidth, then clickable, so the
 * whole row width responds to taps. Any option not matched here falls to the empty else branch and
 * draws nothing, leaving no click target for it.
 */
@Composable
private fun CreateItem(option: ChatMessagesMoreBottomSheetOption, onClick: () -> Unit) {
    when (option) {
        // The test tag strings identify rows in UI tests. Renaming one breaks any test that looks
        // the row up by that tag.
        ChatMessagesMoreBottomSheetOption.Delete -> {
            BottomSheetItem(
                icon = UikitR.drawable.icon_delete_line_24dp,
                modifier = Modifier
                    .testResourceId("CHAT_MORE_BOTTOM_SHEET_ITEM_DELETE_CHAT")
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = onClick
                    ),
                title = stringResource(R.string.delete)
            )
        }

        // Report uses its own icon and the report_violation string.
        ChatMessagesMoreBottomSheetOption.Report -> {
            BottomSheetItem(
                icon = UikitR.drawable.icon_report2_line_24dp,
                modifier = Modifier
                    .testResourceId("CHAT_MORE_BOTTOM_SHEET_ITEM_REPORT_CHAT")
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = onClick
                    ),
                title = stringResource(R.string.report_violation)
            )
        }

        // Block and UnBlock share the same block icon.
        ChatMessagesMoreBottomSheetOption.Block -> {
            BottomSheetItem(
                icon = UikitR.drawable.icon_block_line_24dp,
                modifier = Modifier
                    .testResourceId("CHAT_MORE_BOTTOM_SHEET_ITEM_BLOCK_CHAT")
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = onClick
                    ),
                title = stringResource(R.string.block_chat)
            )
        }

        // Shares Block's icon, so only the unblock title and the UNBLOCK tag set this row apart.
        ChatMessagesMoreBottomSheetOption.UnBlock -> {
            BottomSheetItem(
                icon = UikitR.drawable.icon_block_line_24dp,
                modifier = Modifier
                    .testResourceId("CHAT_MORE_BOTTOM_SHEET_ITEM_UNBLOCK_CHAT")
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = onClick
                    ),
                title = stringResource(R.string.unblock)
            )
        }

        // Rules is the only option with the rule icon.
        ChatMessagesMoreBottomSheetOption.Rules -> {
            BottomSheetItem(
                icon = UikitR.drawable.icon_rule_line_24dp,
                modifier = Modifier
                    .testResourceId("CHAT_MORE_BOTTOM_SHEET_ITEM_RULES")
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = onClick
                    ),
                title = stringResource(R.string.rules)
            )
        }

        // LeaveChannel and LeaveGroup share the logout icon and differ only in title and test tag.
        ChatMessagesMoreBottomSheetOption.LeaveChannel -> {
            BottomSheetItem(
                icon = UikitR.drawable.icon_logout_line_24dp,
                modifier = Modifier
                    .testResourceId("CHAT_MORE_BOTTOM_SHEET_ITEM_LEAVE_CHANNEL")
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = onClick
                    ),
                title = stringResource(R.string.leave_channel)
            )
        }

        // Same layout as LeaveChannel; only the leave_group string and the LEAVE_GROUP tag differ.
        ChatMessagesMoreBottomSheetOption.LeaveGroup -> {
            BottomSheetItem(
                icon = UikitR.drawable.icon_logout_line_24dp,
                modifier = Modifier
                    .testResourceId("CHAT_MORE_BOTTOM_SHEET_ITEM_LEAVE_GROUP")
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = onClick
                    ),
                title = stringResource(R.string.leave_group)
            )
        }

        else -> {}
    }
}
