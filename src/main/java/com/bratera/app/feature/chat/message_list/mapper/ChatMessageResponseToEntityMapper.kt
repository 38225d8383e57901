/*
 * Turns chat message API responses into ChatMessageEntity rows, storing rich content as JSON
 * strings built with the injected Gson. listMap sends each message through mapFrom, which rejects
 * messages that lack an id, chat id, sender id or message type. For the sender and the replied-to
 * sender, mapFrom fills any missing name, avatar or hash id from the current user or from the chat
 * contact. serializeMessageContent builds a ChatMessageContentModel whose links, files and reply
 * markup are JSON strings themselves, so the stored content is JSON nested inside JSON. Each
 * serializer wraps its work in runCatching and yields null on any exception.
 */
package com.bratera.app.feature.chat.message_list.mapper

import com.bratera.app.api.chat.v3.model.response.GetChatMessagesResponseModel
import com.bratera.app.api.chat.v3.model.response.MessageContentResponseModel
import com.bratera.app.common.DateUtils
import com.bratera.app.common.database.chat.message.entity.ChatMessageEntity
import com.bratera.app.currentuser.entity.CurrentUser
import com.bratera.app.feature.chat.message_list.domain.model.ChatMessageContentModel
import com.bratera.app.feature.chat.message_list.domain.model.ChatMessageFileModel
import com.bratera.app.feature.chat.message_list.domain.model.ChatMessageLinkModel
import com.bratera.app.feature.chat.message_list.domain.model.ReplyMarkupMessageModel
import com.bratera.app.feature.chat.message_list.domain.model.ReplyMarkupMessageModel.ButtonData
import com.bratera.app.feature.chat.message_list.domain.model.ReplyMarkupMessageModel.ButtonType
import com.google.gson.Gson
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ChatMessageResponseToEntityMapper @Inject constructor(private val gson: Gson) {

    /**
     * Files without a url are skipped, and a file with a url but no id gets url.hashCode() widened
     * to Long as its id. Unlike serializeLinks, an empty result is still serialized, to "[]".
     */
    private fun serializeFiles(files: List<MessageContentResponseModel.File>?): String? =
        files?.runCatching {
            gson.toJson(mapNotNull { file ->
                val url = file.url ?: return@mapNotNull null

                ChatMessageFileModel(
                    id = file.id ?: url.hashCode().toLong(),
                    url = url,
                    durationSeconds = file.duration?.toDuration(DurationUnit.SECONDS),
                    size = file.size,
                    width = file.width,
                    height = file.height,
                )
            })
        }?.getOrNull()

    /**
     * When no link has a url, the filtered list is empty, so the result is null instead of an
     * empty JSON array.
     */
    private fun serializeLinks(links: List<MessageContentResponseModel.Link>?): String? =
        links?.runCatching {
            mapNotNull { link ->
                val url = link.url ?: return@mapNotNull null

                ChatMessageLinkModel(
                    id = link.id,
                    url = url,
                )
            }.takeIf { it.isNotEmpty() }?.let(gson::toJson)
        }?.getOrNull()

    /**
     * Returns null if any of the four fields is missing or the type is not one of the three known
     * codes. For example, a button with type "cb" becomes CALLBACK.
     */
    private fun toReplyMarkupModel(button: MessageContentResponseModel.ReplyMarkupButton): ReplyMarkupMessageModel? {
        val id = button.id ?: return null
        val label = button.label ?: return null
        val rawType = button.type ?: return null
        val rawData = button.data ?: return null

        val type = when (rawType) {
            "msg" -> ButtonType.MESSAGE
            "url" -> ButtonType.URL
            "cb"  -> ButtonType.CALLBACK
            else   -> return null
        }

        return ReplyMarkupMessageModel(id, label, type, ButtonData(rawData.url, rawData.text, rawData.callbackData))
    }

    /**
     * Invalid buttons are dropped, then rows left empty are removed, and row order is kept. For
     * example, [[bad], [msg, bad]] becomes [[msg]].
     */
    private fun serializeReplyMarkup(
        replyMarkup: List<List<MessageContentResponseModel.ReplyMarkupButton>>?
    ): String? = replyMarkup?.runCatching {
        val rows = map { row -> row.mapNotNull(::toReplyMarkupModel) }
            .filter { it.isNotEmpty() }

        gson.toJson(rows)
    }?.getOrNull()

    /**
     * A null input gives an empty list, and messages that mapFrom rejects are left out.
     */
    fun listMap(
        from: List<GetChatMessagesResponseModel.Data.Message>? ,
        currentUser: CurrentUser?,
        contactName: String? ,
        contactHashId: String?,
        contactAvatar: String?
    ): List<ChatMessageEntity> {
        return from?.mapNotNull { message ->
            mapFrom(
                from = message,
                currentUser = currentUser,
                contactName = contactName,
                contactHashId = contactHashId,
                contactAvatar = contactAvatar
            )
        } ?: emptyList()
    }

    /**
     * tempId is passed through unchanged and defaults to null.
     */
    fun mapFrom(
        from: GetChatMessagesResponseModel.Data.Message? ,
        currentUser: CurrentUser?,
        contactName: String? ,
        contactHashId: String?,
        contactAvatar: String?,
        tempId: Long? = null
    ): ChatMessageEntity? {
        if (from == null) return null
        val fromSender = from.sender ?: return null
        val fromSenderId = fromSender.id ?: return null

        // If currentUser is null, currentUserId is null, so every missing sender field falls back
        // to the contact values.
        val currentUserId = currentUser?.currentUserId
        val currentUserName = currentUser?.name.orEmpty()
        val currentUserHashId = currentUser?.hashId

        // For reply fields, a null replySenderId leaves name, hash id and avatar null. Otherwise a
        // sender id that does not equal currentUserId, including when currentUserId is null, takes
        // the contact values.
        val replySender = from.repliedMessage?.sender
        val replySenderId = replySender?.id

        // Each "?: return null" in this argument list exits mapFrom before the entity is built, so
        // a missing id, chat id or message type yields null.
        return ChatMessageEntity(
            id = from.id ?: return null,
            chatId = from.chatId ?: return null,

            //sender
            senderId = fromSenderId,
            senderName = fromSender.name
                ?: if (currentUserId != null && fromSenderId == currentUserId) currentUserName else contactName,
            senderAvatarUrl = fromSender.avatar
                ?: if (currentUserId != null && fromSenderId == currentUserId) currentUser?.avatar?.medium else contactAvatar,
            senderHashId = fromSender.hashId
                ?: if (currentUserId != null && fromSenderId == currentUserId) currentUserHashId else contactHashId,
            messageType = from.messageType ?: return null,
            messageContent = serializeMessageContent(from.content),

            repliedMessageId = from.repliedMessage?.id,
            repliedMessageSenderId = replySenderId,
            repliedMessageSenderHashId = replySender?.hashId
                ?: if (replySenderId == null) null else if (replySenderId == currentUserId) currentUserHashId else contactHashId,

            repliedMessageSenderName = replySender?.name
                ?: if (replySenderId == null) null else if (replySenderId == currentUserId) currentUserName else contactName,

            repliedMessageSenderAvatarUrl = replySender?.avatar
                ?: if (replySenderId == null) null else if (replySenderId == currentUserId) currentUser?.avatar?.medium else contactAvatar,
            repliedMessageType = from.repliedMessage?.messageType,
            repliedMessageContent = serializeMessageContent(from.repliedMessage?.content),
            createdAt = DateUtils.convertToTimeStamp(from.createdAt),
            updatedAt = DateUtils.convertToTimeStamp(from.updatedAt),
            sendAt = DateUtils.convertToTimeStamp(from.createdAt),
            failedAt = null,
            tempId = tempId
        )
    }

    fun serializeMessageContent(
        content: MessageContentResponseModel?
    ): String? {
        return content?.runCatching {
            // Text and entityId are copied as they are, and quickMessageId is always null on this
            // path.
            val model = ChatMessageContentModel(
                text = text,
                entityId = entityId,
                links = serializeLinks(links),
                files = serializeFiles(files),
                replyMarkup = serializeReplyMarkup(replyMarkup),
                quickMessageId = null,
            )
            gson.toJson(model)
        }?.getOrNull()
    }

}
