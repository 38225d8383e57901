/*
 * Pairs a message's id and temporary id with its send status.
 */
package com.bratera.app.feature.chat.message_list.presentation.model

data class SendMessageResultModel(
    val messageId: Long,
    val tempId : Long,
    val sendMessageStatus: SendMessageStatus
)
