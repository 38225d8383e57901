/*
 * Suspending toggle between the soft keyboard and the emoji/sticker panel. It must run in a
 * coroutine, and a cancellation during the delay skips the remaining step.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.bratera.app.feature.chat.message_list.presentation.model.ChatBottomBarModel

import kotlinx.coroutines.delay

internal suspend fun toggleEmojiStickerPanel(
    bottomBarData: ChatBottomBarModel,
    dismissDelay: Long,
    focusRequester: FocusRequester,
    keyboard: SoftwareKeyboardController?,
    onActionClickedState: State<(MessageInputAction) -> Unit>
) {
    if (!bottomBarData.isEmojiStickerPanelShowed) {
        // Hide the keyboard first and wait, so it is dismissed before the panel appears.
        keyboard?.hide()
        delay(dismissDelay)

        onActionClickedState.value.invoke(MessageInputAction.ShowEmojiStickerPanel)


    } else {
        // Reverse order: remove the panel, wait, then focus the field and reopen the keyboard.
        onActionClickedState.value.invoke(MessageInputAction.HideEmojiStickerPanel)
        delay(dismissDelay)
        focusRequester.requestFocus()
        keyboard?.show()


    }

}
