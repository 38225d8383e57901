/*
 * Requests one page of chat messages anchored at a message id and read in the BEFORE direction.
 */
package com.bratera.app.feature.chat.message_list.data

import com.bratera.app.api.chat.v3.model.response.GetChatMessagesResponseModel
import com.bratera.app.common.DataWrapper

/**
 * The arguments are passed by position, so their order must match the parameter order of
 * getChatMessagesV3.
 */
internal suspend fun ChatMessagesRepository.requestBeforeMessages(
    chatId: Long,
    messageId: Long,
    limit: Int,
): DataWrapper<GetChatMessagesResponseModel> = remoteDataSource.getChatMessagesV3(
    chatId,
    messageId,
    MessageListDirection.BEFORE.value,
    limit,
    MessageListOrder.DESC.value
)
