/*
 * Opens or closes the keyboard panel depending on isKeyboardPanelShowed, and suspends dismissDelay
 * milliseconds either way before returning.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

internal suspend fun ToggleMarkReplyKeyboardPanel(slot: BottomBarSlot, onAction: (ChatBottomBarActions) -> Unit, dismissDelay: Long, keyboard: SoftwareKeyboardController?) {
    // The unchecked cast requires a MainRow slot; other slots throw.
    val mainRow = slot as BottomBarSlot.MainRow
    if (mainRow.isKeyboardPanelShowed) {
        onAction(ChatBottomBarActions.HideMarkReplyKeyboardPanel)
        delay(dismissDelay)
    } else {
        // A null controller skips hiding, but the delay still runs before showing.
        keyboard?.hide()
        delay(dismissDelay)
        onAction(ChatBottomBarActions.ShowMarkReplyKeyboardPanel)
    }
}
