/*
 * Shows a modal sheet of actions for one chat message and reports the chosen action to the caller.
 * MessagePressedBottomSheet decides which of Copy, Reply, Forward, Edit and Delete to offer from
 * the caller's flags and the message's author and send status, always in that order. CreateItem
 * turns each offered option into a clickable row, drawn by MessagePressedBottomSheetItem. Picking
 * an option only calls onOptionClicked and does not hide the sheet itself. Closing through the
 * header animates the sheet away before onDismissRequest fires.
 */
package com.bratera.app.feature.chat.message_list.presentation.bottomsheets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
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
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.feature.chat.message_list.presentation.model.SendMessageStatus
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSBottomSheet
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.icon.BrateraIconResources
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import kotlinx.coroutines.launch

/**
 * Maps one option to its test tag, icon and title, and wires the click to onClick. Each branch
 * remembers its own MutableInteractionSource so the ripple state survives recomposition; any
 * option value outside the five listed renders nothing.
 */
@Composable
private fun CreateItem(
    option: MessagePressedOption,
    onClick: () -> Unit
) {
    when (option) {
        MessagePressedOption.Copy -> {
            MessagePressedBottomSheetItem(
                modifier = Modifier
                    .testResourceId("CHAT_MESSAGE_TAP_BOTTOM_SHEET_ITEM_COPY")
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = onClick
                    ),
                painter = BrateraIconResources.CopyLine24,
                title = stringResource(com.bratera.app.feature.chat.R.string.copy)
            )
        }

        MessagePressedOption.Reply -> {
            MessagePressedBottomSheetItem(
                modifier = Modifier
                    .testResourceId("CHAT_MESSAGE_TAP_BOTTOM_SHEET_ITEM_REPLY")
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = onClick,

                        ),
                painter = BrateraIconResources.ReplyLine24,
                title = stringResource(com.bratera.app.feature.chat.R.string.reply)
            )
        }

        MessagePressedOption.Forward -> {
            MessagePressedBottomSheetItem(
                modifier = Modifier
                    .testResourceId("CHAT_MESSAGE_PRESSED_BOTTOM_SHEET_ITEM_FORWARD")
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = onClick
                    ),
                painter = painterResource(id = com.bratera.app.uikit.R.drawable.icon_forward),
                title = stringResource(com.bratera.app.feature.chat.R.string.forward)
            )
        }

        MessagePressedOption.Edit -> {
            MessagePressedBottomSheetItem(
                modifier = Modifier
                    .testResourceId("CHAT_MESSAGE_TAP_BOTTOM_SHEET_ITEM_EDIT")
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = onClick,
                    ),
                painter = BrateraIconResources.EditLine24,
                title = stringResource(com.bratera.app.feature.chat.R.string.edit)
            )
        }

        MessagePressedOption.Delete -> {
            MessagePressedBottomSheetItem(
                modifier = Modifier
                    .testResourceId("CHAT_MESSAGE_TAP_BOTTOM_SHEET_ITEM_DELETE")
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = onClick,
                    ),
                painter = BrateraIconResources.DeleteLine24,
                title = stringResource(com.bratera.app.feature.chat.R.string.delete)
            )
        }

        else -> {}
    }
}

/**
 * Entry point for the sheet. The can* flags and messageHasCaption come from the caller and are
 * combined with the message's own fields below, so a true flag alone does not guarantee its row
 * appears. The default sheetState is remembered by the composition when the caller passes none.
 */
@Composable
fun MessagePressedBottomSheet(
    sheetState: SheetState = rememberModalBottomSheetState(),
    message: ChatMessageUIModel,
    messageHasCaption: Boolean,
    canEdit: Boolean,
    canDelete: Boolean, canReply: Boolean,
    onOptionClicked: (MessagePressedOption) -> Unit,
    canForward: Boolean,
    onDismissRequest: () -> Unit,
) {
    // Scope tied to this composition, used to run the suspend hide animation from a plain click
    // callback.
    val coroutineScope = rememberCoroutineScope()
    // Transparent container with no drag handle, so the visible surface and its close control come
    // entirely from BSBottomSheet. Swipe-down or outside taps reach onDismissRequest directly
    // through this parameter, without the hide step below.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        containerColor = Color.Transparent,
        dragHandle = null,
        contentWindowInsets = {
            WindowInsets.systemBars
        }
    ) {
        // Hide the sheet first, then report the dismissal once it is no longer visible
        val onDismissBottomSheet: () -> Unit = remember(coroutineScope, sheetState, onDismissRequest) {
            {
                coroutineScope.launch {
                    sheetState.hide()
                }.invokeOnCompletion {
                    // invokeOnCompletion also runs when the hide job is cancelled, for example if
                    // the composition leaves or the sheet is expanded again; this check keeps
                    // dismissal from being reported while the sheet is still showing.
                    if (!sheetState.isVisible) {
                        onDismissRequest()
                    }
                }
            }
        }
        // The title is empty, and its close action goes through onDismissBottomSheet so the sheet
        // finishes hiding before the caller is told.
        BSBottomSheet(
            title = "",
            onClose = onDismissBottomSheet,
            content = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {


                    // Copy depends only on the caller's messageHasCaption flag, not on the
                    // message's send status or author.
                    if (messageHasCaption) {
                        // Keyed on onOptionClicked so the same lambda instance is reused until the
                        // callback changes, keeping the row's onClick stable across
                        // recompositions; the option key is a constant.
                        val onCopyClicked = remember(onOptionClicked, MessagePressedOption.Copy) {
                            {
                                onOptionClicked(MessagePressedOption.Copy)
                            }
                        }

                        CreateItem(
                            option = MessagePressedOption.Copy,
                            onClick = onCopyClicked
                        )
                    }

                    // Reply needs the flag plus a delivered status: SENT or SEEN shows it, any
                    // other status hides it.
                    if (canReply && (message.sendOrSeenStatus == SendMessageStatus.SENT || message.sendOrSeenStatus == SendMessageStatus.SEEN)) {
                        val onReplyClicked = remember(onOptionClicked, MessagePressedOption.Reply) {
                            {
                                onOptionClicked(MessagePressedOption.Reply)
                            }
                        }
                        CreateItem(
                            option = MessagePressedOption.Reply,
                            onClick = onReplyClicked
                        )
                    }

                    // Forward follows the same SENT-or-SEEN rule as Reply.
                    if (canForward && (message.sendOrSeenStatus == SendMessageStatus.SENT || message.sendOrSeenStatus == SendMessageStatus.SEEN)) {
                        val onForwardClicked = remember(onOptionClicked, MessagePressedOption.Forward) {
                            {
                                onOptionClicked(MessagePressedOption.Forward)
                            }
                        }
                        CreateItem(
                            option = MessagePressedOption.Forward,
                            onClick = onForwardClicked
                        )
                    }

                    // Edit needs four things together: the flag, the current user as author, a
                    // status of exactly SENT, and a caption with non-space text. A SEEN message is
                    // excluded, and a null messageContent makes isNullOrBlank true, so the row is
                    // hidden. Example: own message, SENT, caption "   " gives no Edit row.
                    if (canEdit && message.isCreatedByMe && message.sendOrSeenStatus == SendMessageStatus.SENT && !message.messageContent?.contentCaption.isNullOrBlank()) {
                        val onEditClicked = remember(onOptionClicked, MessagePressedOption.Edit) {
                            {
                                onOptionClicked(MessagePressedOption.Edit)
                            }
                        }
                        CreateItem(
                            option = MessagePressedOption.Edit,
                            onClick = onEditClicked
                        )
                    }

                    // Delete needs the flag and the current user as author, and allows every
                    // status except SEEN. Unlike Reply and Edit, it is not limited to SENT.
                    // Example: own message with status SENT shows Delete; the same message once
                    // SEEN does not.
                    if (canDelete && message.isCreatedByMe && (message.sendOrSeenStatus != SendMessageStatus.SEEN)) {
                        val onDeleteClicked = remember(onOptionClicked, MessagePressedOption.Delete) {
                            {
                                onOptionClicked(MessagePressedOption.Delete)
                            }
                        }
                        CreateItem(
                            option = MessagePressedOption.Delete,
                            onClick = onDeleteClicked
                        )
                    }

                }

            },
        )

    }
}

/**
 * One row of the sheet: an icon followed by a title, spaced by padding_8 and centered vertically.
 */
@Composable
private fun MessagePressedBottomSheetItem(
    modifier: Modifier = Modifier,
    painter: Painter,
    title: String,
) {
    // The vertical padding is added after the caller's modifier, which already holds clickable, so
    // the tap target and ripple cover the padded area too.
    Row(
        modifier = modifier.padding(vertical = BrateraTheme.dimens.defaultDimens.padding_12),
        horizontalArrangement = Arrangement.spacedBy(
            space = BrateraTheme.dimens.defaultDimens.padding_8
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        BrateraIcon(
            painter = painter,
        )

        // Colour and text style come from the app theme rather than from the caller, so every
        // option row looks the same.
        Text(
            text = title,
            color = BrateraTheme.colorScheme.titleText2,
            style = BrateraTextStyle.heading4_Medium,
        )
    }
}
