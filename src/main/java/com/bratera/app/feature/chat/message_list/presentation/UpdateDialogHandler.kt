/*
 * Asks the fragment's chatMessageScreenNavigator to show the update dialog when invoked.
 */
package com.bratera.app.feature.chat.message_list.presentation

internal class UpdateDialogHandler(
    private val fragment: ChatMessagesFragment
) : () -> Unit {

    override fun invoke() {
        fragment.chatMessageScreenNavigator.navigateToUpdateDialog()
    }

}
