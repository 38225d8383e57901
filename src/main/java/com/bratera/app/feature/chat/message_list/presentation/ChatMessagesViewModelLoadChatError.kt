package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.common.features.ViewError
import com.bratera.app.feature.chat.message_list.presentation.model.ErrorType
import com.bratera.app.feature.chat.message_list.presentation.state.ChatMessagesState
import com.bratera.app.feature.chat.message_list.presentation.state.ScreenError

/**
 * Reducer for a failed chat load: it clears isLoadingOnScreen and records the error as a LOAD_CHAT
 * screen error.
 */
private class ChatMessagesViewModelLoadChatError(
    private val viewModel: ChatMessagesViewModel,

    private val error: ViewError
) : Function1<ChatMessagesState, ChatMessagesState> {
    override fun invoke(state: ChatMessagesState): ChatMessagesState =
        viewModel.currentState.copy(
            isLoadingOnScreen = false,
            screenError = ScreenError(
                ErrorType.LOAD_CHAT,
                error
            ),
        )
}
