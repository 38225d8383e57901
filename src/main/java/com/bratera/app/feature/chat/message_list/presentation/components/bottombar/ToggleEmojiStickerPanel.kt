/*
 * Toggles the emoji/sticker panel from the main row's isEmojiActive flag, suspending for
 * dismissDelay milliseconds in both branches.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

internal suspend fun ToggleEmojiStickerPanel(slot: BottomBarSlot, onAction: (ChatBottomBarActions) -> Unit, dismissDelay: Long, keyboard: SoftwareKeyboardController?) {
    // Any slot other than MainRow throws ClassCastException.
    val mainRow = (slot as BottomBarSlot.MainRow)
    if (mainRow.isEmojiActive) {
        onAction(ChatBottomBarActions.HideEmojiStickerPanel)
        delay(dismissDelay)
    } else {
        // The keyboard is hidden first so the panel opens only after dismissDelay has passed.
        keyboard?.hide()
        delay(dismissDelay)
        onAction(ChatBottomBarActions.ShowEmojiStickerPanel)
    }
}
