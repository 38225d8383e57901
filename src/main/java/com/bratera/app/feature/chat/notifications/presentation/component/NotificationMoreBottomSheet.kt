/*
 * Shows a modal bottom sheet with two notification actions, a settings entry and a
 * mark-all-as-read entry, and reports which one was tapped. A tap and a dismiss both go through
 * one close path. That path animates the sheet away on a coroutine, clears the caller's shown flag
 * once the sheet is no longer visible, and then runs the caller's callback, so the parent only
 * hears of the choice after the hide ends. The item builder maps each option to its test tag, icon
 * and label, and a shared row composable lays them out.
 */
package com.bratera.app.feature.chat.notifications.presentation.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.feature.chat.R
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSModalBottomSheet
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

import kotlinx.coroutines.launch

/**
 * showBottomSheet belongs to the caller, and this composable writes false to it on close.
 * sheetState defaults to a freshly remembered state, so callers that want to drive the sheet
 * themselves must pass their own.
 */
@Composable
fun NotificationMoreBottomSheet(
    showBottomSheet: MutableState<Boolean>,
    sheetState: SheetState = rememberModalBottomSheetState(),
    title: String,
    onOptionClicked: (NotificationMoreOption) -> Unit,
    onClose: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()

    // invokeOnCompletion fires whether hide() finishes or is cancelled. The shown flag is only
    // cleared if the sheet really ended up hidden, but the callback runs in either case.
    val closeBottomSheetAction: (callback: () -> Unit) -> Unit = { callback ->
        coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
            if (sheetState.isVisible.not()) showBottomSheet.value = false
            callback()
        }
    }

    // Defers the option callback until the hide has completed, so the parent never acts while the
    // sheet is still animating out.
    val launchOptionAndClose: (NotificationMoreOption) -> Unit = { option ->
        closeBottomSheetAction {
            onOptionClicked(option)
        }
    }

    // Given to the sheet as its dismiss handler, so a user dismissal takes the same
    // hide-then-notify path as a tap and ends by calling onClose.
    val onDismiss: () -> Unit = {
        closeBottomSheetAction {
            onClose()
        }
    }

    BSModalBottomSheet(
        showBottomSheet = showBottomSheet,
        sheetState = sheetState,
        title = title,
        onDismiss = onDismiss,
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Items appear in this order, top to bottom, and each click passes its own fixed
                // option rather than reading one back from the row.
                CreateItem(
                    option = NotificationMoreOption.Settings,
                    onClick = { launchOptionAndClose(NotificationMoreOption.Settings) }
                )

                CreateItem(
                    option = NotificationMoreOption.MarkAllAsRead,
                    onClick = { launchOptionAndClose(NotificationMoreOption.MarkAllAsRead) }
                )
            }
        }
    )
}

@Composable
private fun CreateItem(
    option: NotificationMoreOption,
    onClick: () -> Unit
) {
    // Any option other than these two renders nothing, so adding an option needs a new branch here
    // before it can show.
    when (option) {
        NotificationMoreOption.Settings -> {
            // The interaction source is remembered inside its branch, which gives each row its own
            // press state for the ripple.
            val interactionSource = remember { MutableInteractionSource() }

            // The modifier order puts the test tag and full width ahead of clickable, so the whole
            // row width is tappable.
            BottomSheetItem(
                modifier = Modifier
                    .testResourceId("NOTIFICATION_BOTTOM_SHEET_ITEM_SETTINGS")
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(),
                        onClick = onClick
                    ),
                icon = com.bratera.app.uikit.R.drawable.icon_setting_fill_24dp,
                title = stringResource(R.string.notification_settings)
            )
        }

        NotificationMoreOption.MarkAllAsRead -> {
            val interactionSource = remember { MutableInteractionSource() }

            BottomSheetItem(
                modifier = Modifier
                    .testResourceId("NOTIFICATION_BOTTOM_SHEET_ITEM_READ_ALL")
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(),
                        onClick = onClick
                    ),
                icon = com.bratera.app.uikit.R.drawable.icon_check2_colory_16dp,
                title = stringResource(R.string.mark_all_as_read)
            )
        }

        else -> {}
    }
}

@Composable
private fun BottomSheetItem(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    title: String
) {
    // The theme's padding_24 value is reused below as the icon's size.
    val defaultDimens = BrateraTheme.dimens.defaultDimens
    val colorScheme = BrateraTheme.colorScheme

    // The padding goes after the caller's clickable modifier, so the vertical padding lies inside
    // the tappable, rippling area.
    Row(
        modifier = modifier.padding(vertical = defaultDimens.padding_12),
        horizontalArrangement = Arrangement.spacedBy(defaultDimens.padding_8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BrateraIcon(
            modifier = Modifier.size(defaultDimens.padding_24),
            painter = painterResource(id = icon),
            tint = colorScheme.defaultIcon
        )

        Text(
            text = title,
            color = colorScheme.titleText2,
            style = BrateraTextStyle.heading4_Medium
        )
    }
}

/**
 * The preview starts with the sheet shown and uses empty callbacks, so taps only run the hide
 * animation.
 */
@Preview
@Composable
private fun NotificationMoreBottomSheetPreview() {
    BrateraTheme {
        NotificationMoreBottomSheet(
            showBottomSheet = rememberSaveable { mutableStateOf(true) },
            sheetState = rememberModalBottomSheetState(),
            title = "Title",
            onClose = { },
            onOptionClicked = {}
        )
    }
}
