/*
 * Pairs a mediator update-process state with a chat list state so both can travel as one value;
 * neither input is changed or checked.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.data.paging.ChatListMediatorUpdateProcessState
import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.ChatListState

internal class ChatListMediatorStatePair {
    /**
     * Returns the inputs in argument order: first is the process state, second is the chat list
     * state.
     */
    suspend operator fun invoke(
        state: ChatListMediatorUpdateProcessState,
        chatState: ChatListState
    ): Pair<ChatListMediatorUpdateProcessState, ChatListState> = state to chatState
}
