package com.bratera.chat.chat.presentation.state

import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.data.api.model.HttpError
import com.bratera.chat.presentation.common.ViewState
import ir.bratera.app.common.base.mvi.exception.DomainErrorHolder

/**
 * What the chat screen shows after each step of its view model.
 */
sealed class ChatViewState : ViewState {
    object LoadingTopMessages : ChatViewState()
    object FailedToLoadChat : ChatViewState()
    object FailedToLoadMessages : ChatViewState()
    object FetchedNewMessages : ChatViewState()
    object FetchedOldMessages : ChatViewState()
    object TextMessageSent : ChatViewState()
    object VoiceMessageSent : ChatViewState()
    object StickerMessageSent : ChatViewState()
    object ProductMessageSent : ChatViewState()
    object ReviewMessageSent : ChatViewState()
    object OrderMessageSent : ChatViewState()
    object FailedToSendMessage : ChatViewState()
    object UserBlocked : ChatViewState()
    object UserUnblocked : ChatViewState()
    object ChatDeleted : ChatViewState()
    data class FailedToFetchChats(val error: HttpError) : ChatViewState()
    data class FetchMessageListByIDFailed(val error: DomainErrorHolder) : ChatViewState()
    data class FetchMessageListByIDSucceed(
        val messages: List<Message>,
        val shouldScrollToBottomOfScreen: Boolean
    ) : ChatViewState()
}
