/*
 * Sends each top-bar action to its own callback. Back, more options, vendor and info each go to a
 * separate State-held callback. Copy, delete and dismiss for multi-select become
 * ChatMessagesAction values for the shared action handler.
 */
package com.bratera.app.feature.chat.message_list.presentation

import androidx.compose.runtime.State
import com.bratera.app.feature.chat.message_list.presentation.action.ChatMessagesAction
import com.bratera.app.feature.chat.message_list.presentation.components.ChatTopBarAction

internal class TopBarActionClickHandler(
    private val navigateBackState: State<() -> Unit>,
    private val onTopBarMoreClickState: State<() -> Unit>,
    private val onTopBarVendorClickState: State<(String) -> Unit>,
    private val onTopBarShowInfoClickState: State<() -> Unit>,
    private val handleActionsState: State<(ChatMessagesAction) -> Unit>,
) : (ChatTopBarAction) -> Unit {
    override fun invoke(action: ChatTopBarAction) {
        // The when has no else branch, so adding a ChatTopBarAction case needs a new branch here.
        // Every callback is read from its State at click time, so the newest one runs.
        when (action) {
            ChatTopBarAction.Back -> navigateBackState.value()
            ChatTopBarAction.MoreOptions -> onTopBarMoreClickState.value()
            is ChatTopBarAction.Vendor -> onTopBarVendorClickState.value(action.vendorIdentifier)
            ChatTopBarAction.ShowInfoBottomSheet -> onTopBarShowInfoClickState.value()
            // Selection actions go through the shared action handler rather than a callback of
            // their own.
            ChatTopBarAction.CopyMessages ->
                handleActionsState.value(ChatMessagesAction.CopyMessages)
            ChatTopBarAction.DeleteMessages ->
                handleActionsState.value(ChatMessagesAction.DeleteMessageClick)
            ChatTopBarAction.DismissSelection ->
                handleActionsState.value(ChatMessagesAction.DismissMultiSelect)
        }
    }
}
