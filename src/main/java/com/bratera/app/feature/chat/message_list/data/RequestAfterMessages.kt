/*
 * Requests one page of chat messages anchored at a message id and read in the AFTEREQUAL
 * direction.
 */
package com.bratera.app.feature.chat.message_list.data

import com.bratera.app.api.chat.v3.model.response.GetChatMessagesResponseModel
import com.bratera.app.common.DataWrapper

/**
 * Sends the AFTEREQUAL direction with ascending order, mirroring requestBeforeMessages, which uses
 * BEFORE with descending order.
 */
internal suspend fun ChatMessagesRepository.requestAfterMessages(
    chatId: Long,
    messageId: Long,
    limit: Int,
): DataWrapper<GetChatMessagesResponseModel> = remoteDataSource.getChatMessagesV3(
    chatId,
    messageId,
    MessageListDirection.AFTEREQUAL.value,
    limit,
    MessageListOrder.ASC.value
)
