/*
 * Suspending toggle for the reply-keyboard panel. Each branch waits dismissDelay once, so the
 * caller always resumes after the same delay.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

import androidx.compose.runtime.State

import com.bratera.app.feature.chat.message_list.presentation.model.ChatBottomBarModel

import kotlinx.coroutines.delay

internal suspend fun toggleMarkReplyKeyboardPanel(
    onActionClickedState: State<(MessageInputAction) -> Unit>,
    bottomBarData: ChatBottomBarModel,
    dismissDelay: Long
) {

    // A null panel counts as hidden and goes to the show branch.
    if (bottomBarData.keyboardPanel?.isShowed == true) {
        onActionClickedState.value.invoke(
            MessageInputAction.HideMarkReplyKeyboardPanel
        )
        delay(dismissDelay)
    } else {
        // Wait first so other UI can settle before showing.
        delay(dismissDelay)
        onActionClickedState.value.invoke(
            MessageInputAction.ShowMarkReplyKeyboardPanel
        )

    }
}
