/*
 * Converts a websocket new-chat payload into a chat list database row, or null when the chat
 * cannot be stored. Each helper compares chatType with the ChatType string values to pick its
 * source. Private and bot chats read the contact object, while channel and group chats read their
 * own objects. Unknown types yield null or an empty string. mapFrom combines the helpers with
 * null-to-default fallbacks, and Gson turns the reply markup into a JSON string for storage.
 */
package com.bratera.app.feature.chat.chat_list.mapper

import com.bratera.app.common.BaseMapper
import com.bratera.app.common.database.chat.chatlist.entity.ChatListItemEntity
import com.bratera.app.feature.chat.chat_list.domain.model.WebsocketModel
import com.bratera.app.feature.chat.message_list.domain.model.ChatType
import com.google.gson.Gson

import javax.inject.Inject

class WebsocketNewMessageToChatListItemEntity @Inject constructor(val gson: Gson) :
    BaseMapper<WebsocketModel.Data.NewChat, ChatListItemEntity?> {

    /**
     * Bot chats take their avatar from the contact, not from the bot object.
     */
    private fun getAvatar(chat: WebsocketModel.Data.NewChat) = when (chat.chatType) {
        ChatType.Private.value -> chat.contact?.avatarUrl
        ChatType.Channel.value -> chat.channel?.avatar
        ChatType.Group.value -> chat.group?.avatar
        ChatType.Bot.value -> chat.contact?.avatarUrl
        else -> null
    }

    /**
     * Only private and bot chats carry badges, taken from the contact. Every other type gets "".
     */
    private fun getBadge(chat: WebsocketModel.Data.NewChat) = when (chat.chatType) {
        ChatType.Private.value -> chat.contact?.badges ?: ""
        ChatType.Channel.value -> ""
        ChatType.Group.value -> ""
        ChatType.Bot.value -> chat.contact?.badges ?: ""
        else -> ""
    }


    /**
     * Private chats have no description. Bot chats read it from the bot object, unlike the avatar
     * and title.
     */
    private fun getDescription(chat: WebsocketModel.Data.NewChat) = when (chat.chatType) {
        ChatType.Group.value -> chat.group?.description
        ChatType.Channel.value -> chat.channel?.description
        ChatType.Bot.value -> chat.bot?.description
        else -> null
    }

    /**
     * The public hash id is the chat's link. Private chats and unknown types have none.
     */
    private fun getHashId(chat: WebsocketModel.Data.NewChat) = when (chat.chatType) {
        ChatType.Private.value -> null
        ChatType.Channel.value -> chat.channel?.link
        ChatType.Group.value -> chat.group?.link
        ChatType.Bot.value -> chat.bot?.link
        else -> null
    }

    /**
     * Only channels and groups report a member count.
     */
    private fun getMembersCount(chat: WebsocketModel.Data.NewChat) = when (chat.chatType) {
        ChatType.Channel.value -> chat.channel?.membersCount
        ChatType.Group.value -> chat.group?.membersCount
        else -> null
    }

    /**
     * Also used for contactName in mapFrom, where a null falls back to "".
     */
    private fun getTitle(chat: WebsocketModel.Data.NewChat) = when (chat.chatType) {
        ChatType.Private.value -> chat.contact?.name
        ChatType.Channel.value -> chat.channel?.title
        ChatType.Group.value -> chat.group?.title
        ChatType.Bot.value -> chat.contact?.name
        else -> null
    }

    /**
     * Only private chats carry a vendor title. The vendor id and identifier are still copied from
     * the contact for every type in mapFrom.
     */
    private fun getVendorName(chat: WebsocketModel.Data.NewChat) = when (chat.chatType) {
        ChatType.Private.value -> chat.contact?.vendor?.title
        ChatType.Channel.value -> null
        ChatType.Group.value -> null
        ChatType.Bot.value -> null
        else -> null
    }

    /**
     * If serialization throws, the exception is printed and null is returned, so a bad markup
     * loses only this field and the chat is still mapped.
     */
    private fun parseReplyMarkup(replyMarkup: WebsocketModel.Data.NewChat.ReplyMarkup?): String? {
        return try {
            gson.toJson(replyMarkup)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun mapFrom(from: WebsocketModel.Data.NewChat): ChatListItemEntity? {
        // Copying these into locals lets the null check below smart-cast id, so it can be passed
        // as a non-null chatId.
        val id = from.id
        val contactId = from.contact?.id
        val chatType = from.chatType
        // Private chats need a contact to be shown
        if (id == null || (chatType == "private" && contactId == null)) return null

        // isVerified takes the first non-null flag from channel, then group, then bot. A chat
        // without a contact gets contactId -1. isSeen needs both matching ids and a set seenAt.
        // For example, with no last-seen id and no new message, the two ids are equal as nulls,
        // but seenAt is null, so isSeen is false.
        return ChatListItemEntity(
            chatId = id,
            chatType = chatType ?: "",
            contactVendorName = getVendorName(from),
            contactVendorId = from.contact?.vendor?.id,
            contactVendorIdentifier = from.contact?.vendor?.identifier,
            isDeleted = !from.deletedAt.isNullOrEmpty(),
            canLeaveChannel = from.channel?.canLeave ?: false,
            hasMarkAsUnRead = from.markedAsUnread ?: false,
            membersCount = getMembersCount(from),
            contactId = contactId ?: -1,
            contactUserHashId = from.contact?.hashId,
            contactLastSeenMessageId = from.contactLastSeenMessageId,
            isBlocked = from.contactIsBlocked ?: false,
            isVerified = from.channel?.verified ?: from.group?.verified
            ?: from.bot?.verified ?: false,
            publicChatHashId = getHashId(from),
            title = getTitle(from),
            description = getDescription(from),

            isSeen = from.lastSeenMessageId == from.newMessage?.id && from.newMessage?.seenAt != null,

            lastSeenMessageId = from.lastSeenMessageId,
            isAdmin = from.channel?.isAdmin ?: false,

            lastMessageText = from.newMessage?.content?.text ?: "",
            lastMessageMessageType = from.newMessage?.messageType ?: "",
            lastMessageId = from.newMessage?.id,
            lastMessageSenderId = from.newMessage?.sender?.id,

            badge = getBadge(from),

            unreadCount = from.unseenMessageCount ?: 0,
            avatarUrl = getAvatar(from),
            contactName = getTitle(from) ?: "",
            replyMarkup = parseReplyMarkup(from.replyMarkup),

            showApprovals = from.showApprovals ?: false,
            updatedAt = from.updatedAt ?: "",
            modifiedAt = from.modifiedAt ?: "",
        )
    }

}
