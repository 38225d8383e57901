/*
 * Turns three sources of chat data into one ChatInfoModel: a fetched chat response, a cached chat
 * list row and a chat lookup response. Each public mapFrom copies the shared fields directly. It
 * hands the type-dependent ones (avatar, title, description, member count, link, verified flag) to
 * private helpers that switch on the raw chat type string, then builds the subtitle from the
 * parsed ChatType. The cached row stores its reply markup as a JSON string, so only that path
 * parses it with the injected Gson before rebuilding the keyboard. The other two paths copy a
 * markup object that is already parsed. The class keeps no state between calls beyond its two
 * injected helpers.
 */
package com.bratera.app.feature.chat.message_list.mapper

import logging.LogHelper
import android.util.Log
import com.bratera.app.api.chat.v3.model.response.GetChatListResponseModel
import com.bratera.app.api.chat.v3.model.response.GetChatLookupResponseModel
import com.bratera.app.api.chat.v3.model.response.GetChatResponseModel
import com.bratera.app.common.R
import com.bratera.app.common.database.chat.chatlist.entity.ChatListItemEntity
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.feature.chat.message_list.domain.model.ChatInfoModel
import com.bratera.app.feature.chat.message_list.domain.model.ChatType
import com.bratera.app.feature.chat.message_list.domain.model.KeyboardButtonModel
import com.bratera.app.feature.chat.message_list.domain.model.ReplyMarkup
import com.bratera.app.feature.chat.message_list.presentation.model.ChatDetailsModel
import com.google.gson.Gson
import javax.inject.Inject

/**
 * stringUtils supplies the localized subtitle text, and gson is used only to read the cached reply
 * markup JSON.
 */
class ChatInfoMapper @Inject constructor(
    private val stringUtils: StringUtils,
    private val gson: Gson
) {
    /**
     * Returns null when the response carries no chat or the chat has no id. Otherwise nullable
     * source fields pass through as null, except the blocked and approvals flags, which default to
     * false. hasChat is always null on this path.
     */
    fun mapFrom(from: GetChatResponseModel): ChatInfoModel? {
        return from.chat?.let { chat ->
            chat.id?.let { chatId ->
                val chatType = ChatType.getTypeSafe(chat.chatType)
                // Logs the whole response object at debug level on every mapping.
                Log.d("ChatInfoMapper", "mapFrom Response: $from")
                ChatInfoModel(
                    chatId = chatId,
                    chatType = chatType,
                    unseenCount = from.chat?.unseenMessageCount,
                    lastSeenMessageId = chat.lastSeenMessageId,
                    latestMessageId = chat.lastMessage?.id,
                    contact = ChatDetailsModel.Contact(
                        lastSeenMessageId = chat.contactLastSeenMessageId,
                        userId = chat.contact?.id,
                        userHashId = chat.contact?.hashId,
                        avatarUrl = chat.contact?.avatar,
                        vendorId = chat.contact?.vendor?.id,
                        vendorIdentifier = chat.contact?.vendor?.identifier,
                        name = chat.contact?.name,
                        isBlocked = chat.contactIsBlocked ?: false,
                        showApprovals = chat.showApprovals ?: false
                    ),
                    avatarUrl = getAvatar(chat),
                    title = getTitle(chat),
                    subtitle = getSubTitle(chatType, getMembersCount(chat)),
                    description = getDescription(chat),
                    membersCount = getMembersCount(chat),
                    publicChatHashId = getHashId(chat),
                    isVerified = isVerified(chat),
                    isAdmin = chat.channel?.isAdmin,
                    canLeaveChannel = chat.channel?.canLeave,
                    hasChat = null,
                    replyMarkup = chat.replyMarkup?.run {
                        // The keyboard is copied row by row into new ArrayLists sized to the
                        // source, keeping row and button order. A null keyboard stays null and a
                        // null button text becomes an empty string: rows [["Yes","No"],[null]]
                        // give [["Yes","No"],[""]]. The four flags default to false when absent.
                        ReplyMarkup(
                            keyboard = this.keyboard?.let {
                                ArrayList<ArrayList<KeyboardButtonModel>>(it.size).apply {
                                    it.forEach { itRow ->
                                        add(
                                            ArrayList<KeyboardButtonModel>(itRow.size).apply {
                                                itRow.forEach {
                                                    add(KeyboardButtonModel(it.text.orEmpty()))
                                                }
                                            }
                                        )
                                    }
                                }
                            },
                            resizeKeyboard = this.resizeKeyboard ?: false,
                            selective = this.selective ?: false,
                            oneTimeKeyboard = this.oneTimeKeyboard ?: false,
                            isPersistent = this.isPersistent ?: false
                        )
                    }
                )
            }
        }
    }


    /**
     * Never returns null. The cached row already holds flattened fields, so most are copied as
     * they are, and only the subtitle is recomputed from chatType and membersCount. hasChat is
     * passed through from the caller unchanged.
     */
    fun mapFrom(from: ChatListItemEntity, hasChat: Boolean?): ChatInfoModel {
        // Parsed once and used both for the chatType field and for the subtitle.
        val chatType = ChatType.getTypeSafe(from.chatType)
        val replyMarkup =
            formatReplyMarkup(from.replyMarkup)

        // The contact's avatarUrl and the chat's avatarUrl both take the entity's single avatarUrl
        // value.
        return ChatInfoModel(
            chatId = from.chatId,
            chatType = chatType,
            unseenCount = from.unreadCount,
            lastSeenMessageId = from.lastSeenMessageId,
            latestMessageId = from.lastMessageId,
            contact = ChatDetailsModel.Contact(
                lastSeenMessageId = from.contactLastSeenMessageId,
                userId = from.contactId,
                userHashId = from.contactUserHashId,
                avatarUrl = from.avatarUrl,
                vendorId = from.contactVendorId,
                vendorIdentifier = from.contactVendorIdentifier,
                name = from.contactName,
                isBlocked = from.isBlocked,
                showApprovals = from.showApprovals
            ),
            avatarUrl = from.avatarUrl,
            title = from.title,
            subtitle = getSubTitle(chatType, from.membersCount),
            description = from.description,
            membersCount = from.membersCount,
            publicChatHashId = from.publicChatHashId,
            isVerified = from.isVerified,
            isAdmin = from.isAdmin,
            canLeaveChannel = from.canLeaveChannel,
            hasChat = hasChat,
            replyMarkup = replyMarkup?.run {
                // Same row-by-row keyboard copy as in the response overload, here applied to the
                // markup parsed from the entity's JSON. A failed parse leaves replyMarkup null.
                ReplyMarkup(
                    keyboard = this.keyboard?.let {
                        ArrayList<ArrayList<KeyboardButtonModel>>(it.size).apply {
                            it.forEach { itRow ->
                                add(
                                    ArrayList<KeyboardButtonModel>(itRow.size).apply {
                                        itRow.forEach {
                                            add(KeyboardButtonModel(it.text.orEmpty()))
                                        }
                                    }
                                )
                            }
                        }
                    },
                    resizeKeyboard = this.resizeKeyboard ?: false,
                    selective = this.selective ?: false,
                    oneTimeKeyboard = this.oneTimeKeyboard ?: false,
                    isPersistent = this.isPersistent ?: false
                )
            }
        )
    }

    /**
     * Returns null only when the lookup has no id. A lookup carries no contact, unread count or
     * latest message id, so those are null. The lookup helpers have no Private branch, so a
     * private lookup gets a null avatar, title, description and link, an empty subtitle and
     * isVerified false.
     */
    fun mapFrom(from: GetChatLookupResponseModel, hasChat: Boolean?): ChatInfoModel? {
        return from.id?.let { chatId ->
            val chatType = ChatType.getTypeSafe(from.chatType)
            // Logs the whole lookup object at debug level on every mapping.
            Log.d("ChatInfoMapper", "mapFrom lookup: $from")
            ChatInfoModel(
                chatId = chatId,
                chatType = chatType,
                unseenCount = null,
                lastSeenMessageId = from.lastSeenId,
                latestMessageId = null,
                contact = null,
                avatarUrl = getAvatar(from),
                title = getTitle(from),
                subtitle = getSubTitle(chatType, getMembersCount(from)),
                description = getDescription(from),
                membersCount = getMembersCount(from),
                publicChatHashId = getHashId(from),
                isVerified = isVerified(from),
                isAdmin = from.channel?.isAdmin,
                canLeaveChannel = from.channel?.canLeave,
                hasChat = hasChat,
                replyMarkup = from.replyMarkup?.run {
                    // Same keyboard copy and false defaults as the other two overloads.
                    ReplyMarkup(
                        keyboard = this.keyboard?.let {
                            ArrayList<ArrayList<KeyboardButtonModel>>(it.size).apply {
                                it.forEach { itRow ->
                                    add(
                                        ArrayList<KeyboardButtonModel>(itRow.size).apply {
                                            itRow.forEach {
                                                add(KeyboardButtonModel(it.text.orEmpty()))
                                            }
                                        }
                                    )
                                }
                            }
                        },
                        resizeKeyboard = this.resizeKeyboard ?: false,
                        selective = this.selective ?: false,
                        oneTimeKeyboard = this.oneTimeKeyboard ?: false,
                        isPersistent = this.isPersistent ?: false
                    )
                }
            )
        }
    }

    /**************************************************************************************************************************
     ** Private *****************************************************************************************************
     **************************************************************************************************************************/

    private fun formatReplyMarkup(json: String?): GetChatListResponseModel.Data.Chat.ReplyMarkup? {
        // Any Exception thrown while parsing is caught, printed and logged, and yields null. A
        // corrupt stored markup therefore drops only the keyboard, not the whole mapping. A null
        // json also ends as null, since Gson returns null for a null string.
        return try {
            gson.fromJson(json, GetChatListResponseModel.Data.Chat.ReplyMarkup::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            LogHelper.logWithTag("formatReplyMarkup: ", e.message, "ChatInfoMapper")
            null
        }
    }

    /**
     * Picks the sub-object that matches the raw chat type string. A string equal to none of the
     * four values yields null.
     */
    private fun getAvatar(chat: GetChatListResponseModel.Data.Chat): String? {
        return when (chat.chatType) {
            ChatType.Private.value -> chat.contact?.avatar
            ChatType.Channel.value -> chat.channel?.avatar
            ChatType.Group.value -> chat.group?.avatar
            ChatType.Bot.value -> chat.bot?.avatar
            else -> null
        }
    }

    /**
     * Unlike the chat-list version there is no Private branch, so private lookups always get a
     * null avatar.
     */
    private fun getAvatar(lookup: GetChatLookupResponseModel): String? {
        return when (lookup.chatType) {
            ChatType.Channel.value -> lookup.channel?.avatar
            ChatType.Group.value -> lookup.group?.avatar
            ChatType.Bot.value -> lookup.bot?.avatar
            else -> null
        }
    }

    /**
     * Private chats are titled by the contact's name, and the other types use their own title
     * field.
     */
    private fun getTitle(chat: GetChatListResponseModel.Data.Chat): String? {
        return when (chat.chatType) {
            ChatType.Private.value -> chat.contact?.name
            ChatType.Channel.value -> chat.channel?.title
            ChatType.Group.value -> chat.group?.title
            ChatType.Bot.value -> chat.bot?.title
            else -> null
        }
    }

    private fun getTitle(lookup: GetChatLookupResponseModel): String? {
        return when (lookup.chatType) {
            ChatType.Channel.value -> lookup.channel?.title
            ChatType.Group.value -> lookup.group?.title
            // For lookups a bot's title comes from bot.name, whereas the chat-list version reads
            // bot.title.
            ChatType.Bot.value -> lookup.bot?.name
            else -> null
        }
    }

    /**
     * Private chats and unmatched types have no description, so they map to null.
     */
    private fun getDescription(chat: GetChatListResponseModel.Data.Chat): String? {
        return when (chat.chatType) {
            ChatType.Group.value -> chat.group?.description
            ChatType.Channel.value -> chat.channel?.description
            ChatType.Bot.value -> chat.bot?.description
            else -> null
        }
    }

    private fun getDescription(lookup: GetChatLookupResponseModel): String? {
        return when (lookup.chatType) {
            ChatType.Group.value -> lookup.group?.description
            ChatType.Channel.value -> lookup.channel?.description
            ChatType.Bot.value -> lookup.bot?.description
            else -> null
        }
    }

    /**
     * Only channels and groups report a member count; every other type gets null.
     */
    private fun getMembersCount(chat: GetChatListResponseModel.Data.Chat): Int? {
        return when (chat.chatType) {
            ChatType.Channel.value -> chat.channel?.membersCount
            ChatType.Group.value -> chat.group?.membersCount
            else -> null
        }
    }

    private fun getMembersCount(lookup: GetChatLookupResponseModel): Int? {
        return when (lookup.chatType) {
            ChatType.Channel.value -> lookup.channel?.membersCount
            ChatType.Group.value -> lookup.group?.membersCount
            else -> null
        }
    }

    /**
     * The when lists each ChatType case with no else, so adding a ChatType value will not compile
     * until it gets a subtitle here. A Group with 12 members gives the members_count string
     * formatted with 12, a Bot gives the robot string, and Private gives "".
     */
    private fun getSubTitle(chatType: ChatType, membersCount: Int?): String {
        return when (chatType) {
            ChatType.Channel -> getMembersCountText(membersCount)
            ChatType.Group -> getMembersCountText(membersCount)
            ChatType.Bot -> stringUtils.getStringResource(R.string.robot)
            ChatType.Private -> ""
        }
    }

    /**
     * A null count gives an empty subtitle instead of a formatted string. Zero is not special and
     * is formatted like any other count.
     */
    private fun getMembersCountText(count: Int?): String {
        count ?: return ""
        return stringUtils.getStringResource(R.string.members_count, count)
    }

    /**
     * The public hash id is each type's link field; private chats and unmatched types have none.
     */
    private fun getHashId(chat: GetChatListResponseModel.Data.Chat): String? {
        return when (chat.chatType) {
            ChatType.Channel.value -> chat.channel?.link
            ChatType.Group.value -> chat.group?.link
            ChatType.Bot.value -> chat.bot?.link
            else -> null
        }
    }

    private fun getHashId(lookup: GetChatLookupResponseModel): String? {
        return when (lookup.chatType) {
            ChatType.Channel.value -> lookup.channel?.link
            ChatType.Group.value -> lookup.group?.link
            // For lookups a bot's id comes from bot.hashId instead of bot.link as in the chat-list
            // version.
            ChatType.Bot.value -> lookup.bot?.hashId
            else -> null
        }
    }

    /**
     * Only channels and bots can be verified, and only when their flag is exactly true. A null
     * flag counts as false, and groups and unmatched types are never verified.
     */
    private fun isVerified(chat: GetChatListResponseModel.Data.Chat): Boolean {
        return when (chat.chatType) {
            ChatType.Channel.value -> chat.channel?.verified == true
            ChatType.Group.value -> false
            ChatType.Bot.value -> chat.bot?.verified == true
            else -> false
        }
    }

    /**
     * Applies the same verification rules to lookups as to chat-list chats.
     */
    private fun isVerified(lookup: GetChatLookupResponseModel): Boolean {
        return when (lookup.chatType) {
            ChatType.Channel.value -> lookup.channel?.verified == true
            ChatType.Group.value -> false
            ChatType.Bot.value -> lookup.bot?.verified == true
            else -> false
        }
    }
}
