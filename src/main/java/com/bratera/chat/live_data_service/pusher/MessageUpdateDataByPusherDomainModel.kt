package com.bratera.chat.live_data_service.pusher

import com.bratera.chat.live_data_service.model.MessageUpdateEventType

/**
 * A chat update that came through Pusher.
 */
data class MessageUpdateDataByPusherDomainModel(
    val actionType: MessageUpdateEventType,
    val chatId: Long
)
