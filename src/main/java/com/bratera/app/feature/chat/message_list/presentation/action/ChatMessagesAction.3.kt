package com.bratera.app.feature.chat.message_list.presentation.action

import com.bratera.app.common.database.chat.message.entity.ChatMessageEntity
import com.bratera.app.common.features.ViewError

// Actions for loading chat messages, covering latest-message and by-id or by-last-seen-id results.
sealed class ChatMessagesAction {
    data class LoadLatestMessagesSuccess(
        val viewLatestMessageId: Long?,
        val afterSend: Boolean,
        val messages: List<ChatMessageEntity>,
    ) : ChatMessagesAction()

    /**
     * Repeats viewLatestMessageId and afterSend from LoadLatestMessagesSuccess, so success and
     * failure of the same load carry the same identifying fields.
     */
    data class LoadLatestMessagesFailed(
        val error: ViewError,
        val showSnackBarError: Boolean,
        val viewLatestMessageId: Long?,
        val showLoadingErrorOnMainScreen: Boolean,
        val removeMessagesBeforeLastMessageIdOnErrorState: Boolean,
        val afterSend: Boolean,
        val forceLoadByRequest: Boolean,
    ) : ChatMessagesAction()

    data class LoadMessagesByIdSuccess(
        val messageId: Long,
        val messages: List<ChatMessageEntity>,
        val forceShowScrollToBottomButton: Boolean,
    ) : ChatMessagesAction()

    /**
     * Keeps messageId and forceShowScrollToBottomButton from LoadMessagesByIdSuccess, so a failed
     * load still names its target message.
     */
    data class LoadMessagesByIdFailed(
        val messageId: Long,
        val error: ViewError,
        val showSnackBarError: Boolean,
        val forceShowScrollToBottomButton: Boolean,
    ) : ChatMessagesAction()

    /**
     * Holds only the id and error, with no display flags.
     */
    data class LoadMessagesByLastSeenIdFailed(
        val lastSeenMessageId: Long,
        val error: ViewError,
    ) : ChatMessagesAction()
}
