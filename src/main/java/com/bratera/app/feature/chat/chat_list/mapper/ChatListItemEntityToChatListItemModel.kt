package com.bratera.app.feature.chat.chat_list.mapper

import androidx.compose.ui.text.AnnotatedString
import com.bratera.app.api.chat.v2.model.MessageType
import com.bratera.app.common.DateUtils
import com.bratera.app.common.database.chat.chatlist.entity.ChatListItemEntity
import com.bratera.app.common.features.extensions.toAnnotated
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel
import com.bratera.app.feature.chat.message_list.domain.model.ChatType
import com.bratera.app.feature.chat.message_list.domain.model.ReplyMarkup
import com.bratera.app.uikit.compose.component.core.avatar.BSAvatarType
import com.google.gson.Gson
import javax.inject.Inject

/**
 * Mapper class for converting a chat list item entity to a chat list item model.
 */
class ChatListItemEntityToChatListItemModel @Inject constructor(
    val gson: Gson,
) {

    /**
     * Gson returns null for a null string. Malformed JSON is logged and also yields null, so one
     * bad replyMarkup never fails the whole item.
     */
    private fun formatReplyMarkup(replyMarkup: String?): ReplyMarkup? {
        return try {
            gson.fromJson(replyMarkup, ReplyMarkup::class.java)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    /**
     * Maps a ChatListItemEntity to a ChatListItemModel.
     *
     * @param from The ChatListItemEntity to map.
     * @param currentUserId The current user id
     * @return The mapped ChatListItemModel.
     */
    fun mapFrom(
        from: ChatListItemEntity,
        currentUserId: Long?,
    ): ChatListItemModel {
        val isLastMessageMine = (currentUserId != null) && (currentUserId == from.lastMessageSenderId)
        // True when the contact is the current user. This suppresses the Seen/Send badge even when
        // the last message is the user's own.
        val isEditedMessageMine = (currentUserId != null) && (from.contactId == currentUserId)
        // chatType is matched against the Channel, Group and Bot values in turn. Any other value
        // falls back to Private. Missing titles and hash ids become "", and a missing members
        // count becomes 0. A blank badge becomes a null contactBadge.
        return ChatListItemModel(
            chatId = from.chatId,
            source = ChatListItemModel.Source.ChatList,
            chatType = if (from.chatType == ChatType.Channel.value) {
                ChatListItemModel.ChatType.Channel(
                    title = from.title ?: "",
                    hashId = from.publicChatHashId ?: "",
                    isAdmin = from.isAdmin,
                    canLeave = from.canLeaveChannel,
                    isVerified = from.isVerified,
                    membersCount = from.membersCount ?: 0,
                    description = from.description,
                )
            } else if (from.chatType == ChatType.Group.value) {
                ChatListItemModel.ChatType.Group(
                    title = from.title ?: "",
                    hashId = from.publicChatHashId ?: "",
                    membersCount = from.membersCount ?: 0,
                    description = from.description,
                    isVerified = from.isVerified,
                )
            } else if (from.chatType == ChatType.Bot.value) {
                ChatListItemModel.ChatType.Bot(
                    title = from.title ?: "",
                    hashId = from.publicChatHashId ?: "",
                    description = from.description,
                    isVerified = from.isVerified,
                )
            } else ChatListItemModel.ChatType.Private,
            contactInfo = ChatListItemModel.ContactInfoModel(
                avatarType = BSAvatarType.Default(
                    avatarUrl = from.avatarUrl ?: ""
                ),
                name = from.contactName,
                annotatedName = (from.title ?: "").toAnnotated(),
                contactBadge = from.badge.let { if (it.isNullOrBlank()) null else it },
                contactUserHashId = from.contactUserHashId,
                contactUserId = from.contactId,
                vendorIdentifier = from.contactVendorIdentifier,
                vendorId = from.contactVendorId,
                vendorName = from.contactVendorName,
                contactLastSeenMessageId = from.contactLastSeenMessageId,
            ),
            singleMessage = ChatListItemModel.MessageModel(
                id = from.lastMessageId,
                content = AnnotatedString(from.lastMessageText),
                type = MessageType.getTypeSafe(from.lastMessageMessageType)
            ),
            chatStatusBadge =
                /* Highest negative priority is marked as unread from user */
                if (from.hasMarkAsUnRead) ChatListItemModel.ChatStatusBadge.MarkedAsUnread
                /* If any unread message exists, show number of unread message */
                else if (from.unreadCount > 0) ChatListItemModel.ChatStatusBadge.HasUnreadMessages(from.unreadCount)
                /* if message send from me */
                else if (isLastMessageMine && !isEditedMessageMine) {
                    // Badge priority is: marked as unread, then a positive unread count, then
                    // Seen/Send for the user's own last message, then None. So an unread count
                    // hides the seen state.
                    if (from.isSeen) ChatListItemModel.ChatStatusBadge.Seen else ChatListItemModel.ChatStatusBadge.Send
                } else ChatListItemModel.ChatStatusBadge.None,
            time = from.updatedAt.let {
                DateUtils.serverDateToRelativeDate(it)
            },
            isBlocked = from.isBlocked,
            isDeleted = from.isDeleted,
            lastSeenMessageId = from.lastSeenMessageId,
            replyMarkup = formatReplyMarkup(from.replyMarkup),
            showApprovals = from.showApprovals,
        )
    }
}
