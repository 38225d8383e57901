/*
 * Turns the text of a tapped button into a SendMarkReplyKeyboardMessage action and passes it to
 * the action handler.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

internal class SendMarkReplyHandler(private val onAction: (ChatBottomBarActions) -> Unit) : (String) -> Unit {
    override fun invoke(buttonText: String) {
        onAction(ChatBottomBarActions.SendMarkReplyKeyboardMessage(buttonText))
    }
}
