/*
 * Holds one chat's header and read state as plain immutable data, and reuses the presentation
 * layer's contact type for the other party.
 */
package com.bratera.app.feature.chat.message_list.domain.model

import com.bratera.app.feature.chat.message_list.presentation.model.ChatDetailsModel

/**
 * Only chatId, chatType and subtitle are required; every other field is nullable, so callers must
 * handle absent values.
 */
data class ChatInfoModel(
    val chatId: Long,
    val chatType: ChatType,
    val unseenCount: Int?,
    val lastSeenMessageId: Long?,
    val latestMessageId: Long?,
    val contact: ChatDetailsModel.Contact?,
    val avatarUrl: String?,
    val title: String?,
    val subtitle: String,
    val description: String?,
    val membersCount: Int?,
    val publicChatHashId: String?,
    val isVerified: Boolean?,
    val isAdmin: Boolean?,
    val canLeaveChannel: Boolean?,
    val hasChat: Boolean?,
    val replyMarkup: ReplyMarkup?
)
