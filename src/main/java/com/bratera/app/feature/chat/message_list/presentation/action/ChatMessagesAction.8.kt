package com.bratera.app.feature.chat.message_list.presentation.action

import com.bratera.app.common.features.ViewError
import com.bratera.app.feature.chat.chat_list.domain.model.WebsocketModel
import com.bratera.app.feature.chat.message_list.domain.model.AllContentsResult
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.feature.uploader.domain.model.UploadTask

// Action types that carry updates for edited messages, upload state, message contents and order reviews.
sealed class ChatMessagesAction {
    data class UpdateEditedMessage(val editedMessage: WebsocketModel.Data.EditMessage) : ChatMessagesAction()
    /**
     * Seven lists of Long pairs travel together with one AllContentsResult; any list may be empty,
     * since nothing here checks them.
     */
    data class UpdateMessagesContents(
        val productIdsPair: List<Pair<Long, Long>>,
        val vendorIdsPair: List<Pair<Long,Long>>,
        val reviewIdsPairs: List<Pair<Long, Long>>,
        val storyIdsPairs: List<Pair<Long, Long>>,
        val orderIdsPairs: List<Pair<Long, Long>>,
        val oldBuyerOrderIdsPairs: List<Pair<Long, Long>>,
        val oldSellerOrderIdsPairs: List<Pair<Long, Long>>,
        val allContentsResult: AllContentsResult
    ) : ChatMessagesAction()
    data class UpdateMediaUploadState(val task: UploadTask) : ChatMessagesAction()
    /**
     * fromEndPoint defaults to false, so callers that omit it get false, and two actions differing
     * only in this flag are not equal.
     */
    data class UpdateOrderReviewRecorded(val message: ChatMessageUIModel, val fromEndPoint: Boolean = false) : ChatMessagesAction()
    /**
     * Keeps the message alongside the error.
     */
    data class UpdateOrderReviewRecordedFailed(
        val message: ChatMessageUIModel,
        val error: ViewError,
    ) : ChatMessagesAction()
}
