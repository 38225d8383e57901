/*
 * Converts a new-chat message received over the websocket into a ChatMessageEntity row for the
 * local database, or null when required ids are missing. mapFrom fills in missing sender and
 * reply-sender details from either the current user or the contact values passed in, choosing by
 * comparing ids. It then encodes the message content and the replied message's content through
 * serializeMessageContent, which calls the link, file and location serializers. Every serialize
 * step yields null on null input or when Gson throws, and never fails the whole mapping.
 */
package com.bratera.app.feature.chat.message_list.mapper

import com.bratera.app.common.DateUtils
import com.bratera.app.common.database.chat.message.entity.ChatMessageEntity
import com.bratera.app.currentuser.entity.CurrentUser
import com.bratera.app.feature.chat.chat_list.domain.model.WebsocketModel
import com.bratera.app.feature.chat.message_list.domain.model.ChatMessageFileModel
import com.google.gson.Gson
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ChatMessageWebSocketToEntityMapper @Inject constructor(
    val gson: Gson
) {

    /**
     * Shape that gets written into messageContent and repliedMessageContent. links, files and
     * location hold JSON text rather than objects, so those parts are encoded twice and a reader
     * must decode them again.
     */
    data class MessageContentData(
        val text: String?,
        val entityId: Long?,
        val links: String?,
        val files: String?,
        val location: String?
    )

    /**
     * Keeps only entries that have a url, so null entries and url-less files are dropped. A
     * missing id becomes the url's hashCode widened to Long, so the same url always gives the same
     * id. Duration seconds become a kotlin Duration, and an all-dropped list encodes as an empty
     * JSON array.
     */
    private fun serializeFiles(files: List<WebsocketModel.Data.NewChat.Message.Content.File?>?): String? {
        return files?.let {
            try {
                gson.toJson(
                    it.mapNotNull { file ->
                        file?.url?.let { fileUrl ->
                            ChatMessageFileModel(
                                id = file.id ?: fileUrl.hashCode().toLong(),
                                url = fileUrl,
                                size = file.size,
                                durationSeconds = file.duration?.toDuration(DurationUnit.SECONDS),
                                width = file.width,
                                height = file.height
                            )
                        }
                    }
                )
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Links are encoded as received from the websocket model, with no conversion to a domain
     * model, unlike files.
     */
    private fun serializeLinks(links: List<WebsocketModel.Data.NewChat.Message.Content.Link?>?): String? {
        return links?.let {
            try {
                gson.toJson(it)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Same pattern as serializeLinks: null location gives null, and a Gson failure also gives
     * null.
     */
    private fun serializeLocation(location: WebsocketModel.Data.NewChat.Message.Content.Location?): String? {
        return location?.let {
            try {
                gson.toJson(it)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * A failure inside one nested serializer only nulls that field, and the rest of the content is
     * still encoded. The outer try covers a failure while encoding MessageContentData itself.
     */
    private fun serializeMessageContent(content: WebsocketModel.Data.NewChat.Message.Content?): String? {
        return content?.let {
            try {
                val contentData = MessageContentData(
                    text = it.text,
                    entityId = it.entityId,
                    links = serializeLinks(it.links),
                    files = serializeFiles(it.files),
                    location = serializeLocation(it.location)
                )
                gson.toJson(contentData)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Returns null if the sender id, message id, chat id or message type is missing. Sender
     * fallback example: sender id 5 with no name and currentUserId 5 gives the current user's
     * name, or "" if that is null. Sender id 7 gives contactName instead. If currentUser is null
     * the comparison is against null, and since senderId is non-null the contact values are always
     * used.
     */
    fun mapFrom(
        from: WebsocketModel.Data.NewChat.Message,
        currentUser: CurrentUser?,
        contactName: String?,
        contactHashId: String?,
        contactAvatar: String?
    ): ChatMessageEntity? {
        val senderId = from.sender?.id ?: return null
        val senderName = from.sender.name ?: if(senderId == currentUser?.currentUserId)
            currentUser.name ?: "" else contactName
        val senderAvatar = from.sender.avatar ?: if(senderId == currentUser?.currentUserId)
            currentUser?.avatar?.medium else contactAvatar
        val senderHashId = from.sender.hashId ?: if(senderId == currentUser?.currentUserId)
            currentUser.hashId else contactHashId
        val messageId = from.id ?: return null
        val chatId = from.chatId ?: return null
        val messageType = from.messageType ?: return null
        // All reply fields stay null when repliedMessage is absent.
        val replyToMessageId = from.repliedMessage?.id
        val replyToSenderId = from.repliedMessage?.sender?.id
        // replyToSenderId is null when there is no reply. The reply sender name, avatar and hash
        // id then stay null.
        val replyToSenderName = from.repliedMessage?.sender?.name
            ?: if(replyToSenderId == null) null else if(replyToSenderId == currentUser?.currentUserId)
                currentUser?.name ?: "" else contactName
        val replyToSenderAvatar = from.repliedMessage?.sender?.avatar
            ?: if(replyToSenderId == null) null else if(replyToSenderId == currentUser?.currentUserId)
                currentUser?.avatar?.medium else contactAvatar
        val replyToSenderHashId = from.repliedMessage?.sender?.hashId
            ?: if(replyToSenderId == null) null else if(replyToSenderId == currentUser?.currentUserId)
                currentUser?.hashId else contactHashId
        val replyMessageType = from.repliedMessage?.messageType

        // Serialize complex content objects
        val serializedContent = serializeMessageContent(from.content)
        // Null when there is no replied message or it has no content.
        val serializedReplyMessageContent =
            from.repliedMessage?.content?.let {
                serializeMessageContent(
                    it
                )
            }

        // sendAt takes createdAt, not updatedAt.
        return ChatMessageEntity(
            id = messageId,
            tempId = null,
            chatId = chatId,
            senderId = senderId,
            senderHashId = senderHashId,
            senderName = senderName,
            senderAvatarUrl = senderAvatar,
            repliedMessageSenderId = replyToSenderId,
            repliedMessageSenderName = replyToSenderName,
            repliedMessageSenderAvatarUrl = replyToSenderAvatar,
            repliedMessageId = replyToMessageId,
            repliedMessageType = replyMessageType,
            repliedMessageContent = serializedReplyMessageContent,
            repliedMessageSenderHashId = replyToSenderHashId,
            messageType = messageType,
            messageContent = serializedContent,
            createdAt = from.createdAt?.let { DateUtils.convertToTimeStamp(it) },
            updatedAt = from.updatedAt?.let { DateUtils.convertToTimeStamp(it) },
            sendAt = from.createdAt?.let { DateUtils.convertToTimeStamp(it) },
            failedAt = null
        )
    }
}
