/*
 * Callback for a reply-keyboard button. It wraps the tapped button's text in a send action without
 * checking it and dispatches that action through the current callback.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

import androidx.compose.runtime.State

internal class SendMarkReplyButtonHandler(
    private val onActionClickedState: State<(MessageInputAction) -> Unit>,
) :
    (String) -> Unit {
    override fun invoke(buttonText: String) {
        onActionClickedState.value.invoke(
            MessageInputAction.SendMarkReplyKeyboardMessage(
                buttonText
            )
        )

    }
}
