/*
 * Click handler that reports the request to show the info bottom sheet to the action callback.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

internal class ShowInfoClick(
    private val onActionClicked: (ChatTopBarAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        onActionClicked(ChatTopBarAction.ShowInfoBottomSheet)
    }
}
