/*
 * Closed set of states a single-chat view model publishes. Only one state carries data, and the
 * rest are plain classes compared by identity.
 */
package com.bratera.chat.presentation.chat.single

import com.bratera.chat.data.api.model.HttpError
import com.bratera.chat.presentation.common.ViewState

sealed class ChatViewState : ViewState {
    class FailedToLoadChat : ChatViewState()
    class LoadingMessages : ChatViewState()
    class FailedToLoadMessages : ChatViewState()
    class FetchedAllMessages : ChatViewState()
    class FetchedNewMessages : ChatViewState()
    class SendingMessage : ChatViewState()
    class FailedToSendMessage : ChatViewState()
    class MessageSent : ChatViewState()
    class UserBlocked : ChatViewState()
    class UserUnblocked : ChatViewState()
    class ChatDeleted : ChatViewState()
    /**
     * This is the only state with a payload, so two instances holding an equal error compare
     * equal.
     */
    data class FailedToFetchChats(val error: HttpError) : ChatViewState()
}
