/*
 * Turns a no-argument click into a GetStickers action for the supplied handler.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

internal class GetStickersClick(private val onAction: (ChatBottomBarActions) -> Unit) : () -> Unit {
    override fun invoke() {
        onAction(ChatBottomBarActions.GetStickers)
    }
}
