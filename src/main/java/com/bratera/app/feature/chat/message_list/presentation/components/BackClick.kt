/*
 * Click handler that reports the back action to the supplied action callback.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

internal class BackClick(
    private val onActionClicked: (ChatTopBarAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        onActionClicked(ChatTopBarAction.Back)
    }
}
