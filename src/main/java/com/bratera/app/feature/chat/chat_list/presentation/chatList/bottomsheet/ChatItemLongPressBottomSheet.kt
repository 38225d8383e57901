package com.bratera.app.feature.chat.chat_list.presentation.chatList.bottomsheet

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.bratera.app.common.features.utils.TestTags
import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.feature.chat.R
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSModalBottomSheet
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

import kotlinx.coroutines.launch

/**
 * The options of a long-pressed chat: read state for every chat, block and delete for a private
 * chat (no block for saved messages), delete for a bot, and leaving for a group or a channel that
 * may be left. The caller owns showBottomSheet; it is set to false only after a completed hide.
 */
@Composable
internal fun ChatItemLongPressBottomSheet(
    showBottomSheet: MutableState<Boolean>,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    chatTitle: String,
    isMarkedAsUnread: Boolean,
    chatTypeApi: ChatListItemModel.ChatType,
    isSavedMessageItem: Boolean,
    onOptionSelected: (ChatItemLongPressOption) -> Unit,
    onClose: () -> Unit
) {
    val scope = rememberCoroutineScope()

    val closeBottomSheetAction: (() -> Unit) -> Unit = remember(showBottomSheet, sheetState, scope) {
        { done: () -> Unit ->
            scope.launch { sheetState.hide() }
                .invokeOnCompletion {
                    if (!sheetState.isVisible) showBottomSheet.value = false
                    done()
                }
        }
    }

    val options = buildList {
        add(if (isMarkedAsUnread) ChatItemLongPressOption.MarkAsRead else ChatItemLongPressOption.MarkAsUnread)
        when (chatTypeApi) {
            ChatListItemModel.ChatType.Private -> {
                if (!isSavedMessageItem) add(ChatItemLongPressOption.Block)
                add(ChatItemLongPressOption.Delete)
            }
            is ChatListItemModel.ChatType.Bot -> add(ChatItemLongPressOption.Delete)
            is ChatListItemModel.ChatType.Group -> add(ChatItemLongPressOption.LeaveGroup)
            is ChatListItemModel.ChatType.Channel -> if (chatTypeApi.canLeave) add(ChatItemLongPressOption.LeaveChannel)
            ChatListItemModel.ChatType.Notification -> Unit
        }
    }

    BSModalBottomSheet(
        modifier = modifier,
        sheetState = sheetState,
        showBottomSheet = showBottomSheet,
        title = chatTitle,
        onClose = { closeBottomSheetAction { onClose() } }
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            options.forEach { option ->
                // The sheet hides first and the option runs after, without onClose, so a confirm
                // sheet opened by the option still finds the long-pressed chat.
                LongPressOptionItem(option = option, onClick = { closeBottomSheetAction { onOptionSelected(option) } })
            }
        }
    }
}

@Composable
private fun LongPressOptionItem(
    option: ChatItemLongPressOption,
    onClick: () -> Unit
) {
    val (testTag, icon, title) = when (option) {
        ChatItemLongPressOption.MarkAsRead -> Triple(
            TestTags.CHATLIST_LONGPRESS_BOTTOMSHEET_MARKASREAD_BTN,
            R.drawable.icon_check2_colory_16dp,
            stringResource(R.string.mark_as_read)
        )
        ChatItemLongPressOption.MarkAsUnread -> Triple(
            TestTags.CHATLIST_LONGPRESS_BOTTOMSHEET_MARKASUNREAD_BTN,
            com.bratera.app.uikit.R.drawable.icon_chat_line_24dp,
            stringResource(R.string.mark_as_unread)
        )
        ChatItemLongPressOption.Block -> Triple(
            TestTags.CHATLIST_LONGPRESS_BOTTOMSHEET_BLOCK_BTN,
            R.drawable.icon_block_fill_24_dp,
            stringResource(R.string.block_chat)
        )
        ChatItemLongPressOption.Delete -> Triple(
            TestTags.CHATLIST_LONGPRESS_BOTTOMSHEET_DELETE_BTN,
            R.drawable.icon_delete_line_24dp,
            stringResource(R.string.delete)
        )
        ChatItemLongPressOption.LeaveChannel -> Triple(
            TestTags.CHATLIST_LONGPRESS_BOTTOMSHEET_LEAVECHANNEL_BTN,
            R.drawable.icon_logout_line_24dp,
            stringResource(R.string.leave_channel)
        )
        ChatItemLongPressOption.LeaveGroup -> Triple(
            TestTags.CHATLIST_LONGPRESS_BOTTOMSHEET_LEAVEGROUP_BTN,
            R.drawable.icon_logout_line_24dp,
            stringResource(R.string.leave_group)
        )
    }
    LongPressOptionRow(
        modifier = Modifier
            .testResourceId(testTag)
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick
            ),
        icon = icon,
        title = title
    )
}

@Composable
private fun LongPressOptionRow(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    title: String,
) {
    Row(
        modifier = modifier.padding(vertical = BrateraTheme.dimens.defaultDimens.padding_12),
        horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BrateraIcon(
            painter = painterResource(id = icon),
            tint = BrateraTheme.colorScheme.defaultIcon
        )

        Text(
            text = title,
            color = BrateraTheme.colorScheme.titleText2,
            style = BrateraTextStyle.heading4_Medium
        )
    }
}
