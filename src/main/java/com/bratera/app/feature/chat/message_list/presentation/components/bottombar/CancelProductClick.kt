/*
 * Adapts a no-argument click into a CancelProduct action sent to the supplied action handler.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

internal class CancelProductClick(private val onAction: (ChatBottomBarActions) -> Unit) : () -> Unit {
    override fun invoke() {
        onAction(ChatBottomBarActions.CancelProduct)
    }
}
