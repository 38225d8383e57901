/*
 * Wraps each received emoji string in an EmojiSelected action and forwards it to the action
 * handler.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

internal class EmojiSelectedHandler(private val onAction: (ChatBottomBarActions) -> Unit) : (String) -> Unit {
    override fun invoke(emoji: String) {
        onAction(ChatBottomBarActions.EmojiSelected(emoji))
    }
}
