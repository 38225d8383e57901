/*
 * Holds chat screen details as an immutable data class, with a nested contact record; it only
 * stores values and has no behaviour of its own.
 */
package com.bratera.app.feature.chat.message_list.presentation.model

import com.bratera.app.feature.chat.message_list.domain.model.ChatType
import com.bratera.app.feature.chat.message_list.domain.model.ReplyMarkup
import com.bratera.app.navigation.route.ChatMessagesRoute

/**
 * Every field except sourceScreen and the Boolean flags is nullable, so readers must handle
 * missing values. highlightMessage defaults to false and can be omitted, and the generated copy()
 * changes single fields without mutating an instance.
 */
data class ChatDetailsModel(
    val sourceScreen: ChatMessagesRoute.Params.SourceScreen,
    val chatId: Long?,
    val chatType: ChatType?,
    val messageId: Long?,
    val unseenCount: Int?,
    val lastSeenMessageId: Long?,
    val latestMessageId: Long?,
    val contact: Contact?,
    val avatarUrl: String?,
    val topBarTitle: String?,
    val topBarSubtitle: String?,
    val description: String?,
    val publicChatUrl: String?,
    val publicChatHashId: String?,
    val isVerified: Boolean,
    val isAdmin: Boolean,
    val canLeaveChannel: Boolean,
    val product: ChatMessagesRoute.Params.Product?,
    val vendor: ChatMessagesRoute.Params.Vendor?,
    val outSourceText: String?,
    val replyMarkup: ReplyMarkup?,
    val highlightMessage: Boolean = false,
) {
    /**
     * Its lastSeenMessageId is separate from the outer one, and only isBlocked and showApprovals
     * are non-null.
     */
    data class Contact(
        val lastSeenMessageId: Long?,
        val userId: Long?,
        val userHashId: String?,
        val avatarUrl: String?,
        val vendorId: Long?,
        val vendorIdentifier: String?,
        val name: String?,
        val isBlocked: Boolean,
        val showApprovals: Boolean,
    )
}
