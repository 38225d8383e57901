/*
 * Shows a modal bottom sheet of extra chat-list actions: a saved-messages row in every build, plus
 * a websocket-log row in debug builds. Row clicks and the sheet's own close go through one helper.
 * It animates the sheet out, clears the shared showBottomSheet flag only if the sheet is no longer
 * visible, and then runs the caller's callback. CreateItem maps each option to its icon, title and
 * test tag, and ChatListMoreBottomSheetBottomSheetItem lays them out as an icon followed by text.
 */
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
import androidx.compose.ui.tooling.preview.Preview

import com.bratera.app.common.features.utils.TestTags
import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.feature.chat.BuildConfig
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSModalBottomSheet
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

import kotlinx.coroutines.launch

@Composable
internal fun ChatListMoreBottomSheet(
    showBottomSheet: MutableState<Boolean>,
    sheetState: SheetState = rememberModalBottomSheetState(),
    onOptionClicked: (ChatListMoreBottomSheetOption) -> Unit,
    onClose: () -> Unit
) {
    val scope = rememberCoroutineScope()

    // The callback runs in invokeOnCompletion, so it fires once hide() ends, whether it finished
    // or was cancelled. If an interrupted hide leaves the sheet visible, the flag stays true but
    // done() still runs. The lambda is remembered on its three inputs, so it is rebuilt only when
    // one of them changes.
    val closeBottomSheetAction: (() -> Unit) -> Unit = remember(showBottomSheet, sheetState, scope) {
        { done: () -> Unit ->
            scope.launch { sheetState.hide() }
                .invokeOnCompletion {
                    if (!sheetState.isVisible) showBottomSheet.value = false
                    done()
                }
        }
    }

    // onOptionClicked fires only after the hide animation completes, not at tap time.
    val launchOptionAndClose = remember(closeBottomSheetAction, onOptionClicked) {
        { option: ChatListMoreBottomSheetOption ->
            closeBottomSheetAction { onOptionClicked(option) }
        }
    }

    // Dismissing the sheet follows the same hide-then-callback order, with onClose in place of an
    // option callback.
    val closeAction = remember(closeBottomSheetAction, onClose) {
        { closeBottomSheetAction { onClose() } }
    }

    BSModalBottomSheet(
        sheetState = sheetState,
        showBottomSheet = showBottomSheet,
        title = "",
        onClose = closeAction
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val saved = ChatListMoreBottomSheetOption.SavedMessages
            // Keying remember on the action and the option keeps the row's click lambda stable
            // across recompositions.
            val onClickSaved = remember(launchOptionAndClose, saved) { { launchOptionAndClose(saved) } }
            CreateItem(saved, onClickSaved)

            // The log row is composed only when BuildConfig.DEBUG is true, so release builds show
            // just the saved-messages row.
            if (BuildConfig.DEBUG) {
                val log = ChatListMoreBottomSheetOption.WebsocketLog
                val onClickLog = remember(launchOptionAndClose, log) { { launchOptionAndClose(log) } }
                CreateItem(log, onClickLog)
            }
        }
    }
}

@Composable
private fun CreateItem(
    option: ChatListMoreBottomSheetOption,
    onClick: () -> Unit
) {
    // Any option not matched by a branch below falls to the else branch and draws nothing.
    when (option) {
        ChatListMoreBottomSheetOption.SavedMessages -> {
            // This row carries a test tag for UI tests. The clickable has its own remembered
            // interaction source and a ripple indication.
            ChatListMoreBottomSheetBottomSheetItem(
                modifier = Modifier
                    .testResourceId(TestTags.CHATLIST_MORE_BOTTOMSHEET_SAVED_MESSAGES_BTN)
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = onClick
                    ),
                icon = R.drawable.icon_saved_messages_line_24dp,
                title = stringResource(id = com.bratera.app.feature.chat.R.string.saved_messages)
            )
        }

        // Unlike the saved-messages row, this row has no test tag, and its title is a literal
        // string rather than a string resource.
        ChatListMoreBottomSheetOption.WebsocketLog -> {
            ChatListMoreBottomSheetBottomSheetItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = onClick
                    ),
                icon = R.drawable.icon_copy_1_line_24dp,
                title = "لاگ وب سوکت"
            )
        }

        else -> {}
    }
}

@Composable
private fun ChatListMoreBottomSheetBottomSheetItem(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    title: String,
) {
    // The padding is applied after the caller's fillMaxWidth and clickable, so it sits inside the
    // clickable bounds and the ripple covers it.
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

@Preview
@Composable
private fun ChatListMoreBottomSheetBottomSheetPreview() {
    // The preview renders only an empty theme and draws none of the sheet's content.
    BrateraTheme {
    }
}
