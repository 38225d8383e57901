/*
 * Wraps the ActionMeta of a pressed warning button in a WarningViewCallApiAction. It then forwards
 * that action to the action handler held in a Compose State.
 */
package com.bratera.app.feature.chat.message_list.presentation

import androidx.compose.runtime.State

import com.bratera.app.feature.chat.message_list.domain.model.ChatWarningModel
import com.bratera.app.feature.chat.message_list.presentation.action.ChatMessagesAction

internal class WarningButtonActionHandler(
    private val handleActionsState: State<(ChatMessagesAction) -> Unit>
) : (ChatWarningModel.ButtonItem.ActionMeta) -> Unit {
    /**
     * The State is read on every call rather than at construction, so whichever handler is stored
     * at that moment receives the action.
     */
    override fun invoke(data: ChatWarningModel.ButtonItem.ActionMeta) {
        handleActionsState.value.invoke(
            ChatMessagesAction.WarningViewCallApiAction(
                data = data
            )
        )
    }
}
