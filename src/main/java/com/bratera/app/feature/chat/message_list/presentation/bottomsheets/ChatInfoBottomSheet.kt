/*
 * Shows a chat's info in a modal bottom sheet: an avatar, a title with an optional icon, an
 * optional subtitle and description, and a button that copies a link. ChatInfoBottomSheet puts
 * ChatInfoContent inside a transparent ModalBottomSheet. Its close action first animates the sheet
 * away and only then calls onDismissRequest. ChatInfoContent keeps the copy button's label and
 * icon in remembered state. A tap copies the link and shows a confirmation, and an effect puts the
 * first label back two seconds later. The preview wraps the sheet in BrateraTheme.
 */
package com.bratera.app.feature.chat.message_list.presentation.bottomsheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratera.app.common.features.extensions.toAnnotated
import com.bratera.app.feature.chat.R
import com.bratera.app.feature.chat.message_list.presentation.bottomsheets.model.ChatInfoBottomSheetInitialModel
import com.bratera.app.uikit.compose.component.core.avatar.BSAvatar
import com.bratera.app.uikit.compose.component.core.avatar.BSAvatarStatus
import com.bratera.app.uikit.compose.component.core.avatar.BSAvatarType
import com.bratera.app.uikit.compose.component.core.avatar.BSAvatarWrapper
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSBottomSheet
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonIconPosition
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSButtonType
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * sheetState is created here when the caller passes none, and a caller passes its own to show or
 * hide the sheet from outside.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatInfoBottomSheet(
    info: ChatInfoBottomSheetInitialModel,
    sheetState: SheetState = rememberModalBottomSheetState(),
    onDismissRequest: () -> Unit
) {
    // The scope is bound to this composition, so a hide animation it started is cancelled if the
    // sheet leaves the composition.
    val scope = rememberCoroutineScope()
    // The transparent container and null drag handle leave all visible chrome to BSBottomSheet.
    // Swipe-down and outside-tap dismissals still reach onDismissRequest directly through this
    // call.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        containerColor = Color.Transparent,
        dragHandle = null,
        contentWindowInsets = { WindowInsets.systemBars }
    ) {
        // Keying remember on these three values rebuilds the lambda when any of them changes, so
        // it never calls an old onDismissRequest or an old sheet state.
        val onShowChange = remember(scope, sheetState, onDismissRequest) {
            {
                // hide() suspends until the animation ends, but invokeOnCompletion also runs when
                // the job is cancelled. The isVisible check calls onDismissRequest only if the
                // sheet really ended up hidden.
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    if (!sheetState.isVisible) {
                        onDismissRequest()
                    }
                }
            }
        }
        // The close action goes through onShowChange, so the sheet slides out before the caller
        // removes it instead of vanishing at once.
        BSBottomSheet(
            title = "",
            onClose = { onShowChange() },
            content = {
                ChatInfoContent(info = info)
            }
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ChatInfoBottomSheetPreview() {
    // The content reads BrateraTheme colors and dimensions, so the preview needs the theme around
    // it.
    BrateraTheme {
        // The preview uses the default rememberModalBottomSheetState and a no-op dismiss callback.
        ChatInfoBottomSheet(
            info = ChatInfoBottomSheetInitialModel(
                avatarUrl = "https://cdn.example/default-avatar.webp",
                iconResId = null,
                title = "HUAWEI",
                subtitle = "صفحه شخصی ",
                description = "nice_try",
                linkData = ChatInfoBottomSheetInitialModel.LinkData(
                    buttonTitle = "کپی لینک پروفایل",
                    link = "https://profile.example/user/1"
                )
            ),
            onDismissRequest = {
            }
        )
    }
}

@Composable
internal fun ChatInfoContent(
    info: ChatInfoBottomSheetInitialModel
) {
    // When linkData is null the label falls back to "", but in that case the button is never
    // drawn, so the fallback is not shown.
    val initialButtonState = CopyButtonInfo(
        text = info.linkData?.buttonTitle ?: "",
        icon = com.bratera.app.uikit.R.drawable.icon_copy_line_24dp
    )

    // remember has no keys, so the state keeps the label from the first composition, and a later
    // change to info does not reset it.
    val buttonInfo = remember {
        mutableStateOf(initialButtonState)
    }

    // Restore the copy button two seconds after every change
    LaunchedEffect(buttonInfo.value) {
        // The effect restarts whenever buttonInfo.value changes, which cancels any pending delay.
        // For example, a tap at 0 ms shows the copied label, and the reset runs at 2000 ms. It
        // also runs once on first composition, where putting back the initial state changes
        // nothing visible.
        delay(2000)
        // Putting back the initial value changes the key again and starts one more 2000 ms delay,
        // whose reset writes the same value.
        buttonInfo.value = initialButtonState
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // Avatar
        BSAvatar(
            type = BSAvatarType.Default(avatarUrl = info.avatarUrl.orEmpty()),
            wrapper = BSAvatarWrapper.Size64,
            status = BSAvatarStatus.Offline,
            onClick = {}
        )

        // Main Content
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Title with Icon
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The icon is drawn only when iconResId is non-null, sized by the theme's
                // padding_20 dimension and placed before the title.
                info.iconResId?.let {
                    BrateraIcon(
                        contentDescription = null,
                        modifier = Modifier.size(BrateraTheme.dimens.defaultDimens.padding_20),
                        painter = painterResource(it)
                    )
                }
                // The title is always shown, while the subtitle and description below appear only
                // when they are non-null.
                Text(
                    text = info.title,
                    style = BrateraTextStyle.subtitle_Small_Medium,
                    color = BrateraTheme.colorScheme.titleText1,
                    textAlign = TextAlign.Center
                )
            }

            // Subtitle
            info.subtitle?.let { subtitle ->
                Text(
                    text = subtitle,
                    style = BrateraTextStyle.subtitle_Small_Medium,
                    color = BrateraTheme.colorScheme.paragraphText1,
                    textAlign = TextAlign.Center
                )
            }

            // Description
            info.description?.let { description ->
                Text(
                    text = description,
                    style = BrateraTextStyle.body_Large_Regular,
                    color = BrateraTheme.colorScheme.paragraphText1,
                    textAlign = TextAlign.Center
                )
            }

            // Copy Button
            info.linkData?.let {
                // The confirmation text and clipboard manager are read here during composition,
                // because the onClick lambda below is not composable and cannot call
                // stringResource or read CompositionLocals.
                val text = stringResource(R.string.text_copied)
                val clipboardManager = LocalClipboardManager.current
                // onClick first puts the link on the clipboard and then swaps in the copied label
                // and check icon. Both the label and the RightIcon read buttonInfo.value, so they
                // change together on each update.
                BSButton(
                    modifier = Modifier.padding(top = 8.dp),
                    text = buttonInfo.value.text,
                    onClick = {
                        clipboardManager.setText(
                            it.link.toAnnotated()
                        )
                        buttonInfo.value = CopyButtonInfo(
                            text = text,
                            icon = com.bratera.app.uikit.R.drawable.icon_check_fill_24_dp
                        )
                    },
                    type = BSButtonType.SecondaryFill,
                    size = BSButtonSize.Size32,
                    iconPosition = BSButtonIconPosition.RightIcon(buttonInfo.value.icon)
                )
            }
        }
    }
}
