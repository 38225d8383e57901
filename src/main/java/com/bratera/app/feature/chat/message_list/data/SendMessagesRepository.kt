/*
 * Builds locally stored chat messages, sends them to the chat API's v3 send endpoint and records
 * the result against the local row. createChatMessageModel turns a SendMessageModel into a
 * ChatMessageEntity, including a serialized snapshot of any replied message, and inserts it as a
 * pending row keyed by a millisecond tempId. sendMessage later sends the UI form of that message
 * and, using the same tempId, marks the row as failed or stores the server id and send time.
 * sendForwardMessage takes a separate path: it writes no local row, sends the request directly
 * and, on success, refreshes the chat list entry.
 */
package com.bratera.app.feature.chat.message_list.data

import android.util.Log
import com.bratera.app.api.chat.source.remote.ChatApiDataSource
import com.bratera.app.api.chat.v2.model.MessageType
import com.bratera.app.api.chat.v3.model.request.SendMessageRequestModelV3
import com.bratera.app.api.chat.v3.model.response.SendMessageResponseModelV3
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.database.chat.message.entity.ChatMessageEntity
import com.bratera.app.currentuser.entity.CurrentUser
import com.bratera.app.feature.chat.chat_list.domain.usecase.UpdateChatListInMessageListUseCase
import com.bratera.app.feature.chat.message_list.domain.model.ChatMessageContentModel
import com.bratera.app.feature.chat.message_list.domain.model.ChatMessageFileModel
import com.bratera.app.feature.chat.message_list.domain.model.ChatMessageLinkModel
import com.bratera.app.feature.chat.message_list.mapper.ChatMessageResponseToEntityMapper
import com.bratera.app.feature.chat.message_list.mapper.EntitySerializer
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.feature.chat.message_list.presentation.model.SendMessageModel
import com.bratera.app.feature.chat.message_list.presentation.model.SendMessageResultModel
import com.bratera.app.feature.chat.message_list.presentation.model.SendMessageStatus
import javax.inject.Inject
import kotlin.time.DurationUnit

/**
 * Keeps no mutable state of its own. Everything it does goes through the injected remote and local
 * data sources, the serializer and the chat-list use case.
 */
class SendMessagesRepository @Inject constructor(
    private val remoteDataSource: ChatApiDataSource,
    private val localDataSource: ChatMessagesLocalDataSource,
    private val mapper: ChatMessageResponseToEntityMapper,
    private val entitySerializer: EntitySerializer,
    private val updateChatListInMessageListUseCase: UpdateChatListInMessageListUseCase,
) {
    /**
     * Builds the pending entity in four steps. It derives the message type and attachments from
     * the model, extracts links from the text, serializes the content and reply snapshot, then
     * inserts the row and returns the same entity. No network call happens here. The returned
     * tempId is the key sendMessage later uses to mark the row sent or failed.
     */
    suspend fun createChatMessageModel(
        chatId: Long,
        currentUser: CurrentUser,
        textMessage: String?,
        sendMessageModel: SendMessageModel,
        replyingMessage: ChatMessageUIModel.RepliedMessage?,
    ): ChatMessageEntity {
        // A timestamp doubles as the local temporary id until the server assigns a real one
        val tempId = System.currentTimeMillis()
        // The when is used as an expression over the model's subtypes, so it must stay exhaustive.
        // A new SendMessageModel subtype will not compile until it is mapped here.
        // MarkReplyKeyBoard is stored as plain TEXT.
        val messageType = when (sendMessageModel) {
            is SendMessageModel.File.Photo -> MessageType.PICTURE
            is SendMessageModel.File.Voice -> MessageType.VOICE
            is SendMessageModel.File.Video -> MessageType.VIDEO
            is SendMessageModel.Sticker -> MessageType.STICKER
            is SendMessageModel.Text,
            is SendMessageModel.MarkReplyKeyBoard -> MessageType.TEXT

            is SendMessageModel.Product -> MessageType.PRODUCT
            is SendMessageModel.Vendor -> MessageType.VENDOR
            is SendMessageModel.Agreement -> MessageType.AGREEMENT
            is SendMessageModel.Story -> MessageType.STORY
            is SendMessageModel.Review -> MessageType.REVIEW
            is SendMessageModel.Factor -> MessageType.FACTOR
            // Unknown is matched by equality rather than `is`, because it is a single object.
            SendMessageModel.Unknown -> MessageType.UNKNOWN
        }
        // Photo, video and voice items keep only id, url and size here. Duration and dimensions
        // stay null, unlike the forward path. The general File branch catches any other File
        // subtype after the three specific ones. A sticker passes its stickerModel through as the
        // single attachment.
        val attachments: List<ChatMessageFileModel>? = when (sendMessageModel) {
            is SendMessageModel.File.Photo -> sendMessageModel.fileItems.map { fileItem ->
                ChatMessageFileModel(
                    id = fileItem.fileId,
                    url = fileItem.fileUri,
                    size = fileItem.size,
                    durationSeconds = null,
                    width = null,
                    height = null,
                )
            }

            is SendMessageModel.File.Video -> sendMessageModel.fileItems.map { fileItem ->
                ChatMessageFileModel(
                    id = fileItem.fileId,
                    url = fileItem.fileUri,
                    size = fileItem.size,
                    durationSeconds = null,
                    width = null,
                    height = null,
                )
            }

            is SendMessageModel.File.Voice -> sendMessageModel.fileItems.map { fileItem ->
                ChatMessageFileModel(
                    id = fileItem.fileId,
                    url = fileItem.fileUri,
                    size = fileItem.size,
                    durationSeconds = null,
                    width = null,
                    height = null,
                )
            }

            is SendMessageModel.Sticker -> listOf(sendMessageModel.stickerModel)
            is SendMessageModel.File -> sendMessageModel.fileItems.map { fileItem ->
                ChatMessageFileModel(
                    id = fileItem.fileId,
                    url = fileItem.fileUri,
                    size = fileItem.size,
                    durationSeconds = null,
                    width = null,
                    height = null,
                )
            }

            is SendMessageModel.Agreement,
            is SendMessageModel.Factor,
            is SendMessageModel.MarkReplyKeyBoard,
            is SendMessageModel.Product,
            is SendMessageModel.Review,
            is SendMessageModel.Story,
            is SendMessageModel.Text,
            is SendMessageModel.Vendor,
            SendMessageModel.Unknown -> null
        }
        // Returns null for null or blank text, or when no URL is found. In that case the
        // serializer receives null links.
        val messageUrls = findUrls(textMessage)
        // quickMessageId is carried only for Text models; every other subtype stores null.
        val messageContent = ChatMessageContentModel(
            text = textMessage,
            entityId = sendMessageModel.entityId,
            links = entitySerializer.serializeLinks(messageUrls),
            files = entitySerializer.serializeFiles(attachments),
            null,
            quickMessageId = when (sendMessageModel) {
                is SendMessageModel.Text -> sendMessageModel.quickMessageId
                else -> null
            },
        )
        // The entity stores content as a serialized string, not as a model, so readers must
        // deserialize it with the same serializer.
        val serializedMessageContent = entitySerializer.serializeMessageContent(messageContent)
        // Without a reply this gives null, so the serialized replied content is also null.
        val repliedMessageContent = mapFromReplyContent(replyingMessage?.messageContent)
        // The reply snapshot is serialized with the same routine as the message's own content, so
        // both columns can be read back the same way.
        val repliedSerializedMessageContent =
            repliedMessageContent?.let { entitySerializer.serializeMessageContent(it) }
        // Even when there is no reply, the null branch yields UNKNOWN, so repliedMessageType is
        // never null in the entity.
        val repliedMessageType = when (replyingMessage?.messageContent) {
            is ChatMessageUIModel.MessageContent.Agreement -> MessageType.AGREEMENT
            is ChatMessageUIModel.MessageContent.Factor -> MessageType.FACTOR
            is ChatMessageUIModel.MessageContent.Label -> MessageType.LABEL
            is ChatMessageUIModel.MessageContent.Order -> MessageType.ORDER
            is ChatMessageUIModel.MessageContent.Photo -> MessageType.PICTURE
            is ChatMessageUIModel.MessageContent.Product -> MessageType.PRODUCT
            is ChatMessageUIModel.MessageContent.Review -> MessageType.REVIEW
            is ChatMessageUIModel.MessageContent.Sticker -> MessageType.STICKER
            is ChatMessageUIModel.MessageContent.Story -> MessageType.STORY
            is ChatMessageUIModel.MessageContent.Text -> MessageType.TEXT
            is ChatMessageUIModel.MessageContent.Vendor -> MessageType.VENDOR
            is ChatMessageUIModel.MessageContent.Video -> MessageType.VIDEO
            is ChatMessageUIModel.MessageContent.Voice -> MessageType.VOICE
            is ChatMessageUIModel.MessageContent.Unknown -> MessageType.UNKNOWN
            null -> MessageType.UNKNOWN
        }
        // createdAt and updatedAt share one reading so they start equal. It is taken after tempId,
        // so it can be a few milliseconds later than the tempId.
        val now = System.currentTimeMillis()
        // id, sendAt and failedAt start null, which is the pending state. sendMessage later
        // supplies a messageId and sendAt, or a failedAt, for the row with this tempId.
        val entity = ChatMessageEntity(
            tempId = tempId,
            chatId = chatId,
            senderId = currentUser.currentUserId,
            senderName = currentUser.name,
            senderAvatarUrl = currentUser.avatar?.medium,
            senderHashId = currentUser.hashId,
            messageContent = serializedMessageContent,
            messageType = messageType.stringValue,
            repliedMessageId = replyingMessage?.id,
            repliedMessageSenderId = replyingMessage?.sender?.userId,
            repliedMessageSenderHashId = replyingMessage?.sender?.hashId,
            repliedMessageSenderName = replyingMessage?.sender?.name,
            repliedMessageSenderAvatarUrl = replyingMessage?.sender?.avatarUrl,
            repliedMessageType = repliedMessageType.stringValue,
            repliedMessageContent = repliedSerializedMessageContent,
            createdAt = now,
            updatedAt = now,
            id = null, sendAt = null, failedAt = null,
        )
        // This log includes the raw text content and reply details, not just identifiers.
        Log.d(
            "CHMSG",
            "SendMessage: createMessage: chatId = $chatId, currentUserId = ${currentUser.currentUserId}, messageType = $messageType, content = $messageContent, replyToMessage = $replyingMessage"
        )
        Log.d("CHMSG", "SendMessage: createMessage: entity = $entity")
        // The row is stored before returning, so the caller gets an entity that already exists
        // locally and can be updated by tempId.
        insertMessage(entity)
        return entity
    }

    /**
     * Rebuilds a content model from the replied message's UI content, so the quoted message can be
     * stored inside the new row. Each variant copies only the fields it has into text, entityId or
     * a single-file list. Absent values stay null. A null input returns null.
     */
    private fun mapFromReplyContent(from: ChatMessageUIModel.MessageContent?): ChatMessageContentModel? {
        return when (from) {
            is ChatMessageUIModel.MessageContent.Agreement -> {
                // For an agreement, the order id is what gets stored as entityId.
                ChatMessageContentModel(
                    text = null,
                    entityId = from.chatMessageAgreement?.orderId,
                    links = null,
                    files = null,
                    null,
                    quickMessageId = null,
                )
            }

            is ChatMessageUIModel.MessageContent.Order -> {
                // Orders store their orderId as entityId and carry no text.
                ChatMessageContentModel(
                    text = null,
                    entityId = from.chatMessageOrder?.orderId,
                    links = null,
                    files = null,
                    null,
                    quickMessageId = null,
                )
            }

            is ChatMessageUIModel.MessageContent.Photo -> {
                // Photos keep caption, size and width/height, but no duration.
                ChatMessageContentModel(
                    text = from.caption,
                    entityId = null,
                    links = null,
                    files = entitySerializer.serializeFiles(
                        listOf(
                            ChatMessageFileModel(
                                id = from.photoData.fileId,
                                url = from.photoData.fileUri,
                                size = from.photoData.size,
                                durationSeconds = null,
                                width = from.photoData.width,
                                height = from.photoData.height,
                            )
                        )
                    ),
                    null,
                    quickMessageId = null,
                )
            }

            is ChatMessageUIModel.MessageContent.Product -> {
                // Products keep both the caption and the product id.
                ChatMessageContentModel(
                    text = from.caption,
                    entityId = from.chatMessageProduct?.productId,
                    links = null,
                    files = null,
                    null,
                    quickMessageId = null,
                )
            }

            is ChatMessageUIModel.MessageContent.Review -> {
                ChatMessageContentModel(
                    text = null,
                    entityId = from.chatMessageReview?.reviewId,
                    links = null,
                    files = null,
                    null,
                    quickMessageId = null,
                )
            }

            is ChatMessageUIModel.MessageContent.Sticker -> {
                // A sticker becomes a one-file list with id, url and size only.
                ChatMessageContentModel(
                    text = null,
                    entityId = null,
                    links = null,
                    files = entitySerializer.serializeFiles(
                        listOf(
                            ChatMessageFileModel(
                                id = from.stickerData.id,
                                url = from.stickerData.url,
                                size = from.stickerData.size,
                                durationSeconds = null,
                                width = null,
                                height = null,
                            )
                        )
                    ),
                    null,
                    quickMessageId = null,
                )
            }

            is ChatMessageUIModel.MessageContent.Story -> {
                // Stories keep the caption and the story id.
                ChatMessageContentModel(
                    text = from.caption,
                    entityId = from.chatMessageStory?.storyId,
                    links = null,
                    files = null,
                    null,
                    quickMessageId = null,
                )
            }

            is ChatMessageUIModel.MessageContent.Text -> {
                // Only the Text variant keeps a quickMessageId in the reply snapshot.
                ChatMessageContentModel(
                    text = from.text,
                    entityId = null,
                    links = null,
                    files = null,
                    null,
                    quickMessageId = from.quickMessageId
                )
            }

            is ChatMessageUIModel.MessageContent.Unknown -> {
                // Unknown content still keeps its caption, so the quoted text can be shown.
                ChatMessageContentModel(
                    text = from.caption,
                    entityId = null,
                    links = null,
                    files = null,
                    null,
                    quickMessageId = null,
                )
            }

            is ChatMessageUIModel.MessageContent.Vendor -> {
                // Vendors store only the vendor id.
                ChatMessageContentModel(
                    text = null,
                    entityId = from.chatMessageVendor?.vendorId,
                    links = null,
                    files = null,
                    null,
                    quickMessageId = null,
                )
            }

            is ChatMessageUIModel.MessageContent.Video -> {
                // Videos keep caption and duration, but no dimensions.
                ChatMessageContentModel(
                    text = from.caption,
                    entityId = null,
                    links = null,
                    files = entitySerializer.serializeFiles(
                        listOf(
                            ChatMessageFileModel(
                                id = from.videoData.fileId,
                                url = from.videoData.fileUri,
                                size = from.videoData.size,
                                durationSeconds = from.videoData.durationSeconds,
                                width = null,
                                height = null,
                            )
                        )
                    ),
                    null,
                    quickMessageId = null,
                )
            }

            is ChatMessageUIModel.MessageContent.Voice -> {
                // Voice keeps duration and no caption.
                ChatMessageContentModel(
                    text = null,
                    entityId = null,
                    links = null,
                    files = entitySerializer.serializeFiles(
                        listOf(
                            ChatMessageFileModel(
                                id = from.voiceData.fileId,
                                url = from.voiceData.fileUri,
                                size = from.voiceData.size,
                                durationSeconds = from.voiceData.durationSeconds,
                                width = null,
                                height = null,
                            )
                        )
                    ),
                    null,
                    quickMessageId = null,
                )
            }

            is ChatMessageUIModel.MessageContent.Label -> {
                // Label content is kept as text only.
                ChatMessageContentModel(
                    text = from.text,
                    entityId = null,
                    links = null,
                    files = null,
                    null,
                    quickMessageId = null,
                )
            }

            is ChatMessageUIModel.MessageContent.Factor -> {
                // Factor passes its own entityId straight through.
                ChatMessageContentModel(
                    text = null,
                    entityId = from.entityId,
                    links = null,
                    files = null,
                    null,
                    quickMessageId = null,
                )
            }

            // Null only when no message is being replied to.
            null -> {
                null
            }
        }
    }


    private fun findUrls(textMessage: String?): List<ChatMessageLinkModel>? {
        if (textMessage.isNullOrBlank()) return null

        // Regex for detecting URLs including those with paths or query params
        val urlRegex =
            """(?i)((?:https?://|www\.)[\w.-]+\.[a-zA-Z]{2,}(?:[/?#@][^\s]*)?)""".toRegex()

        // Characters to trim from the end
        val trimSuffixChars = charArrayOf('.', ',', ';', ':', '!', '?', ')', ']', '}', '"', '\'')

        // Collect unique matches while preserving order
        val urls = urlRegex.findAll(textMessage)
            .map { match ->
                val raw = match.groupValues[1]
                // Trim unwanted trailing characters
                var end = raw.length
                while (end > 0 && raw[end - 1] in trimSuffixChars) end--
                raw.substring(0, end)
            }
            .filter { it.isNotBlank() }
            .toList()
            .distinct() // Remove duplicates while preserving order
            .takeIf { it.isNotEmpty() } ?: return null

        // Map each URL to ChatMessageLinkModel
        val links = urls.map { url ->
            ChatMessageLinkModel(
                id = System.currentTimeMillis(),
                url = url
            )
        }

        // Each link gets its id from the clock at mapping time, not from the URL.
        return links
    }

    /**
     * Only createChatMessageModel calls this, after the entity is fully built.
     */
    private suspend fun insertMessage(message: ChatMessageEntity) {
        localDataSource.insertMessage(message)
    }

    /**
     * Sends a message built from a SendMessageModel straight to the server, without inserting or
     * updating any local message row. On success it updates the chat list with the new message id.
     * On failure it returns the failure unchanged and leaves the chat list alone.
     */
    suspend fun sendForwardMessage(
        chatId: Long,
        sendMessageModel: SendMessageModel,
    ): DataWrapper<SendMessageResponseModelV3> {
        // Used only as the request tempId. No local row carries this value.
        val createdAt = System.currentTimeMillis()
        // Same type mapping as createChatMessageModel: MarkReplyKeyBoard is sent as TEXT and
        // Unknown as UNKNOWN.
        val messageType = when (sendMessageModel) {
            is SendMessageModel.File.Photo -> MessageType.PICTURE
            is SendMessageModel.File.Voice -> MessageType.VOICE
            is SendMessageModel.File.Video -> MessageType.VIDEO
            is SendMessageModel.Sticker -> MessageType.STICKER
            is SendMessageModel.Text -> MessageType.TEXT
            is SendMessageModel.Product -> MessageType.PRODUCT
            is SendMessageModel.Vendor -> MessageType.VENDOR
            is SendMessageModel.Agreement -> MessageType.AGREEMENT
            is SendMessageModel.Story -> MessageType.STORY
            is SendMessageModel.Review -> MessageType.REVIEW
            is SendMessageModel.Factor -> MessageType.FACTOR
            SendMessageModel.Unknown -> MessageType.UNKNOWN
            is SendMessageModel.MarkReplyKeyBoard -> MessageType.TEXT
        }
        // Unlike the create path, these attachments copy duration and width/height from the file
        // items. Every non-file, non-sticker model gets null.
        val attachments: List<ChatMessageFileModel>? = when (sendMessageModel) {
            is SendMessageModel.File.Photo -> sendMessageModel.fileItems.map { fileItem ->
                ChatMessageFileModel(
                    id = fileItem.fileId,
                    url = fileItem.fileUri,
                    size = fileItem.size,
                    durationSeconds = null,
                    width = fileItem.width,
                    height = fileItem.height,
                )
            }

            is SendMessageModel.File.Video -> sendMessageModel.fileItems.map { fileItem ->
                ChatMessageFileModel(
                    id = fileItem.fileId,
                    url = fileItem.fileUri,
                    size = fileItem.size,
                    durationSeconds = fileItem.durationSeconds,
                    width = null,
                    height = null,
                )
            }

            is SendMessageModel.File.Voice -> sendMessageModel.fileItems.map { fileItem ->
                ChatMessageFileModel(
                    id = fileItem.fileId,
                    url = fileItem.fileUri,
                    size = fileItem.size,
                    durationSeconds = fileItem.durationSeconds,
                    width = null,
                    height = null,
                )
            }

            is SendMessageModel.Sticker -> listOf(sendMessageModel.stickerModel)
            is SendMessageModel.File -> sendMessageModel.fileItems.map { fileItem ->
                ChatMessageFileModel(
                    id = fileItem.fileId,
                    url = fileItem.fileUri,
                    size = fileItem.size,
                    durationSeconds = fileItem.durationSeconds,
                    width = fileItem.width,
                    height = fileItem.height,
                )
            }

            else -> null
        }
        // This timestamp is read after the attachments are built and before the request, and it
        // becomes the chat list's createdAt. It can differ from the tempId timestamp by a few
        // milliseconds.
        val getCreatedAtForUpdateChatList = System.currentTimeMillis()
        val messageTypeStringVal = messageType.stringValue
        // The forward request sets no repliedMessageId. Text, entityId and quickMessageId come
        // directly from the model.
        val remoteData = remoteDataSource.sendMessageV3(
            SendMessageRequestModelV3(
                chatId = chatId,
                tempId = createdAt,
                messageType = messageTypeStringVal,
                content = SendMessageRequestModelV3.Content(
                    text = sendMessageModel.text,
                    entityId = sendMessageModel.entityId,
                    quickMessageId = sendMessageModel.quickMessageId
                ),
                attachment = attachments?.let { attList ->
                    if (attList.isNotEmpty()) {
                        // Only the first attachment is sent, and only its id and url. An empty
                        // list sends no attachment at all. For example, a photo model with three
                        // items sends one file.
                        SendMessageRequestModelV3.Attachment(
                            files = listOf(
                                SendMessageRequestModelV3.Attachment.File(
                                    id = attList.first().id,
                                    url = attList.first().url,
                                )
                            )
                        )
                    } else null
                },
            )
        )
        // The chat list is touched only on success, and only after a message id has come back.
        when (remoteData) {
            is DataWrapper.Failure -> return remoteData
            is DataWrapper.Success -> {
                // A success without a message id is turned into EmptyResponse. The chat list is
                // not updated in that case.
                val sentMessageId =
                    remoteData.data?.message?.id ?: return DataWrapper.Failure(DataError.API.EmptyResponse)
                updateChatListAfterSendMessage(
                    chatId = chatId,
                    createdAt = getCreatedAtForUpdateChatList,
                    lastMessageText = sendMessageModel.text,
                    messageType = messageTypeStringVal,
                    sentMessageId = sentMessageId
                )
                return DataWrapper.Success(remoteData.data ?: return DataWrapper.Failure(DataError.API.EmptyResponse))
            }
        }
    }

    /**
     * Thin wrapper that passes the sent message id to the use case as lastSeenMessageId, together
     * with the text, type and time.
     */
    private suspend fun updateChatListAfterSendMessage(
        chatId: Long,
        createdAt: Long,
        lastMessageText: String?,
        messageType: String,
        sentMessageId: Long
    ) {
        updateChatListInMessageListUseCase.invoke(
            chatId = chatId,
            createdAt = createdAt,
            lastMessageText = lastMessageText,
            messageType = messageType,
            lastSeenMessageId = sentMessageId
        )
    }

    /**
     * Sends one message that already exists locally, identified by its tempId, and records the
     * outcome on that row. Any transport failure, or a success missing the message, id or echoed
     * tempId, sets failedAt on the row and returns a Failure. Otherwise the row gets its server id
     * and send time, and a SENT result is returned.
     */
    suspend fun sendMessage(
        message: ChatMessageUIModel,
        currentUser: CurrentUser,
        contactName: String?,
        contactHashId: String?,
        contactAvatar: String?,
    ): DataWrapper<SendMessageResultModel> {
        // Only Text content carries a quickMessageId; all other content sends null.
        val quickMessageId = (message.messageContent as? ChatMessageUIModel.MessageContent.Text)?.quickMessageId
        val messageContent = message.messageContent
        // A null tempId is sent as 0. At most one file is attached, taken from the content's
        // single file. Its duration is converted to a whole number of seconds.
        val sendMessageRequestModel = SendMessageRequestModelV3(
            chatId = message.chatId,
            tempId = message.tempId ?: 0L,
            messageType = message.messageType.stringValue,
            repliedMessageId = message.repliedMessage?.id,
            content = SendMessageRequestModelV3.Content(
                text = messageContent.contentCaption,
                entityId = messageContent.entityId,
                quickMessageId = quickMessageId
            ),
            attachment = messageContent.file?.let { chatMessageFile ->
                SendMessageRequestModelV3.Attachment(
                    files = listOf(
                        SendMessageRequestModelV3.Attachment.File(
                            id = chatMessageFile.id,
                            url = chatMessageFile.url,
                            size = chatMessageFile.size,
                            width = chatMessageFile.width,
                            height = chatMessageFile.height,
                            duration = chatMessageFile.durationSeconds?.toLong(DurationUnit.SECONDS),
                        )
                    )
                )
            },
        )
        // Logs the whole request, including message text.
        Log.d("CHMSG", "SendMessage: request=$sendMessageRequestModel")
        val remoteData = remoteDataSource.sendMessageV3(sendMessageRequestModel)
        when (remoteData) {
            is DataWrapper.Failure -> {
                Log.d("CHMSG", "SendMessage: failed: error=${remoteData.error}")
                // The failure is recorded against the message's own tempId, and the original
                // failure is returned unchanged.
                localDataSource.updateMessageFailedAtByTempId(
                    tempId = message.tempId,
                    failedAt = System.currentTimeMillis(),
                )
                return remoteData
            }

            is DataWrapper.Success -> {
                val response = remoteData.data
                val sentMessage = response?.message
                val sentMessageId = sentMessage?.id
                // On success, the row is located by the tempId the server echoes back, not by the
                // tempId of the local message.
                val sentMessageTempId = response?.tempId
                // The mapped message is only checked for null here; it is neither stored nor
                // returned.
                val mappedMessage = mapper.mapFrom(
                    from = sentMessage,
                    currentUser = currentUser,
                    contactName = contactName,
                    contactHashId = contactHashId,
                    contactAvatar = contactAvatar,
                    tempId = sentMessageTempId,
                )
                // Any missing piece counts as a failed send. The row is marked failed by the local
                // tempId and EmptyResponse is returned, even though the server answered with
                // success.
                if (mappedMessage == null || sentMessageId == null || sentMessageTempId == null) {
                    localDataSource.updateMessageFailedAtByTempId(
                        tempId = message.tempId,
                        failedAt = System.currentTimeMillis(),
                    )
                    return DataWrapper.Failure(DataError.API.EmptyResponse)
                }
                // On success the row is found by the server-echoed tempId. If the server echoes a
                // different value, no row with the local tempId receives the id and send time.
                localDataSource.updateSentMessageByTempId(
                    tempId = sentMessageTempId,
                    messageId = sentMessageId,
                    sendAt = System.currentTimeMillis(),
                )
                // The result reports the server id and the echoed tempId, so callers can match it
                // to the pending row.
                return DataWrapper.Success(
                    SendMessageResultModel(
                        messageId = sentMessageId,
                        tempId = sentMessageTempId,
                        sendMessageStatus = SendMessageStatus.SENT,
                    )
                )
            }
        }
    }
}
