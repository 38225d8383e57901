/*
 * Builds the chat list's error-message UI effect from a mediator update state, and looks up the
 * server error title string only when the effect is invoked, not when it is built.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.data.paging.ChatListMediatorUpdateProcessState
import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.ChatListEffect
import com.bratera.app.uikit.R

internal class ChatListMediatorErrorEffect(
    private val mediatorState: ChatListMediatorUpdateProcessState,
    private val viewModel: ChatListViewModel
) : () -> ChatListEffect {
    override fun invoke(): ChatListEffect {
        // Only the Failed state yields a message; every other mediator state yields null.
        return ChatListEffect.UpdateListErrorMessage(
            if (mediatorState == ChatListMediatorUpdateProcessState.Failed) viewModel.stringUtils.getStringResource(
                R.string.server_error_title
            ) else null
        )
    }
}
