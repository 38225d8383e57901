/*
 * Turns one chat entry from the chat list response into a chat list database row, or returns null
 * when the entry cannot be stored. mapFrom checks the entry and fills the row. Most private
 * helpers use the chatType string, compared against ChatType values, to pick a field from the
 * matching nested object: contact, channel, group or bot. The injected Gson serves only to store
 * the reply markup as a JSON string.
 */
package com.bratera.app.feature.chat.chat_list.mapper

import com.bratera.app.api.chat.v3.model.response.GetChatListResponseModel
import com.bratera.app.common.BaseMapper
import com.bratera.app.common.database.chat.chatlist.entity.ChatListItemEntity
import com.bratera.app.feature.chat.message_list.domain.model.ChatType
import com.google.gson.Gson
import javax.inject.Inject

class ChatListResponseToChatListItemEntity @Inject constructor(val gson: Gson) :
    BaseMapper<GetChatListResponseModel.Data.Chat, ChatListItemEntity?> {
    /**
     * An unknown or null chatType gives null, and so does a missing nested object for a known
     * type.
     */
    private fun getAvatar(from: GetChatListResponseModel.Data.Chat): String? {
        return when (from.chatType) {
            ChatType.Private.value -> from.contact?.avatar
            ChatType.Channel.value -> from.channel?.avatar
            ChatType.Group.value -> from.group?.avatar
            ChatType.Bot.value -> from.bot?.avatar
            else -> null
        }
    }

    /**
     * Never returns null: Channel, Group and unknown types give "". Private and Bot chats both
     * read contact.badges, so a Bot chat without a contact gets "".
     */
    private fun getBadge(from: GetChatListResponseModel.Data.Chat): String {
        return when (from.chatType) {
            ChatType.Private.value -> from.contact?.badges ?: ""
            ChatType.Channel.value -> ""
            ChatType.Group.value -> ""
            ChatType.Bot.value -> from.contact?.badges ?: ""
            else -> ""
        }
    }

    /**
     * Private chats and unknown types have no description and get null.
     */
    private fun getDescription(from: GetChatListResponseModel.Data.Chat): String? {
        return when (from.chatType) {
            ChatType.Group.value -> from.group?.description
            ChatType.Channel.value -> from.channel?.description
            ChatType.Bot.value -> from.bot?.description
            else -> null
        }
    }

    /**
     * Supplies publicChatHashId, so a Private chat always stores null here even if it has a
     * contact.
     */
    private fun getHashId(from: GetChatListResponseModel.Data.Chat): String? {
        return when (from.chatType) {
            ChatType.Private.value -> null
            ChatType.Channel.value -> from.channel?.link
            ChatType.Group.value -> from.group?.link
            ChatType.Bot.value -> from.bot?.link
            else -> null
        }
    }

    /**
     * Only Channel and Group carry a member count. Bot, Private and unknown types give null.
     */
    private fun getMembersCount(from: GetChatListResponseModel.Data.Chat): Int? {
        return when (from.chatType) {
            ChatType.Channel.value -> from.channel?.membersCount
            ChatType.Group.value -> from.group?.membersCount
            else -> null
        }
    }

    /**
     * For a Private chat the title is the contact name. It stays null when the name is missing,
     * while contactName falls back to "".
     */
    private fun getTitle(from: GetChatListResponseModel.Data.Chat): String? {
        return when (from.chatType) {
            ChatType.Private.value -> from.contact?.name
            ChatType.Channel.value -> from.channel?.title
            ChatType.Group.value -> from.group?.title
            ChatType.Bot.value -> from.bot?.title
            else -> null
        }
    }

    /**
     * Comparing with == true turns a missing channel, group or bot, or a null flag, into false.
     */
    private fun isVerified(from: GetChatListResponseModel.Data.Chat): Boolean {
        return when (from.chatType) {
            ChatType.Private.value -> false
            ChatType.Channel.value -> from.channel?.verified == true
            ChatType.Group.value -> from.group?.verified == true
            ChatType.Bot.value -> from.bot?.verified == true
            else -> false
        }
    }

    /**
     * Any exception during serialization is printed and swallowed, so a bad reply markup stores
     * null instead of failing the whole row. A null markup is passed straight to Gson.
     */
    private fun parseReplyMarkup(replyMarkup: GetChatListResponseModel.Data.Chat.ReplyMarkup?): String? {
        return try {
            gson.toJson(replyMarkup)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Example: with id 7, the Private chatType and no contact, the result is null. With id 7, the
     * Group chatType and no contact, a row is built with contactId -1. isDeleted is true only for
     * a non-empty deletedAt string.
     */
    override fun mapFrom(from: GetChatListResponseModel.Data.Chat): ChatListItemEntity? {
        val chatId = from.id
        val contactId = from.contact?.id
        val chatType = from.chatType

        // A null chatType also passes this check and is stored as "". Non-private chats without a
        // contact are kept, using -1 as their contactId.
        if (chatId != null && !(chatType == ChatType.Private.value && contactId == null)) {
            // Missing strings become "", missing flags false and the unseen count 0.
            // isSeen needs both matching ids and a non-null seenAt, so two null ids alone
            // do not mark it seen.
            return ChatListItemEntity(
                chatId = chatId,
                chatType = from.chatType ?: "",
                contactId = contactId ?: -1,
                contactUserHashId = from.contact?.hashId,
                contactVendorId = from.contact?.vendor?.id,
                contactVendorIdentifier = from.contact?.vendor?.identifier,
                contactVendorName = from.contact?.vendor?.title,
                isDeleted = from.deletedAt?.isNotEmpty() == true,
                hasMarkAsUnRead = from.markedAsUnread ?: false,
                isSeen = from.lastSeenMessageId == from.lastMessage?.id && from.lastMessage?.seenAt != null,
                lastSeenMessageId = from.lastSeenMessageId,
                contactLastSeenMessageId = from.contactLastSeenMessageId,

                lastMessageText = from.lastMessage?.content?.text ?: "",
                lastMessageId = from.lastMessage?.id,
                lastMessageMessageType = from.lastMessage?.messageType ?: "",
                lastMessageSenderId = from.lastMessage?.sender?.id,
                unreadCount = from.unseenMessageCount ?: 0,

                updatedAt = from.updatedAt ?: "",
                modifiedAt = from.modifiedAt ?: "",

                contactName = from.contact?.name ?: "",
                publicChatHashId = getHashId(from),
                badge = getBadge(from),
                isVerified = isVerified(from),
                isBlocked = from.contactIsBlocked ?: false,
                title = getTitle(from),
                description = getDescription(from),
                avatarUrl = getAvatar(from),
                isAdmin = from.channel?.isAdmin ?: false,
                canLeaveChannel = from.channel?.canLeave ?: false,
                membersCount = getMembersCount(from),
                replyMarkup = parseReplyMarkup(from.replyMarkup),
                showApprovals = from.showApprovals ?: false

            )
        }
        // Reached when the chat id is missing or a Private chat has no contact id, so callers must
        // drop or skip null results.
        return null
    }

}
