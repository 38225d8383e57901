/*
 * Converts chat messages between server responses, database entities and the domain models the app
 * displays. MessageApiModel goes through getMessageApiToDb. MessagesData lists from a chat-list
 * response are turned into a SaveMessagesInput batch, with product and vendor details taken from
 * the same response by entityId. Stored rows come back as MessageDbModel, and getMessageDbToDomain
 * picks a Message subtype from the stored MessageType and casts the stored payload to the matching
 * MessageData class. User, vendor and replied-message conversions are handed to the injected
 * mappers.
 */
package com.bratera.chat.data.mapper

import com.bratera.chat.data.api.model.chat.ChatListDataDetail
import com.bratera.chat.data.api.model.chat.Product
import com.bratera.chat.data.api.model.chat.User
import com.bratera.chat.data.api.model.chat.Vendor
import com.bratera.chat.data.api.model.message.MessageApiModel
import com.bratera.chat.data.api.model.message.MessageDataApiModel
import com.bratera.chat.data.api.res.message.MessagesData
import com.bratera.chat.data.db.entity.UserEntity
import com.bratera.chat.data.db.entity.VendorEntity
import com.bratera.chat.data.db.entity.chat.LastMessage
import com.bratera.chat.data.db.entity.message.MessageData
import com.bratera.chat.data.db.entity.message.MessageEntity
import com.bratera.chat.data.db.entity.message.RepliedMessageEntity
import com.bratera.chat.data.db.input.SaveMessagesInput
import com.bratera.chat.data.db.model.MessageDbModel
import com.bratera.chat.data.db.model.RepliedMessageDbModel
import com.bratera.chat.data.db.model.UserDbModel
import com.bratera.chat.data.model.MessageStatus
import com.bratera.chat.data.model.MessageType
import com.bratera.chat.domain.model.FileData
import com.bratera.chat.domain.model.LastMessageDomain
import com.bratera.chat.domain.model.Message

/**
 * Keeps no mutable state of its own. Every method builds new objects from its arguments with help
 * from the three delegate mappers.
 */
class MessageMapper(
    private val userMapper: UserMapper,
    private val vendorMapper: VendorMapper,
    private val repliedMessageMapper: RepliedMessageMapper
) {

    /**
     * Maps each MessageDataApiModel subtype to the MessageData subtype of the same name. Picture,
     * voice, video, product picture and vendor logo URLs are read inside try blocks, so any
     * exception thrown while reading them becomes an empty string instead of failing the whole
     * message. The notification picture is read without that guard. The when is an exhaustive
     * expression and every branch builds an object, so this never returns null.
     */
    private fun getMessageDataApiToDb(messageDataApiModel: MessageDataApiModel): MessageData? {
        return when (messageDataApiModel) {
            is MessageDataApiModel.Text -> {
                MessageData.Text(messageDataApiModel.text)
            }
            is MessageDataApiModel.Picture -> {
                MessageData.Picture(
                    messageDataApiModel.caption,
                    try {
                        messageDataApiModel.picture.url
                    } catch (ex: Exception) {
                        ""
                    }
                )
            }
            is MessageDataApiModel.Voice -> {
                MessageData.Voice(
                    try {
                        messageDataApiModel.voice.url
                    } catch (ex: Exception) {
                        ""
                    }
                )
            }
            is MessageDataApiModel.Video -> {
                MessageData.Video(
                    try {
                        messageDataApiModel.video.url
                    } catch (ex: Exception) {
                        ""
                    }
                )
            }
            is MessageDataApiModel.Product -> {
                // A null freeShippingToIran makes the comparison false, so hasFreeShipping is
                // false in that case; the MessagesData path below behaves the same way.
                val hasFreeShipping = messageDataApiModel.vendor.freeShippingToIran?.toInt() == 0
                MessageData.Product(
                    messageDataApiModel.id,
                    messageDataApiModel.name,
                    messageDataApiModel.price,
                    messageDataApiModel.primaryPrice,
                    try {
                        messageDataApiModel.picture.url
                    } catch (ex: Exception) {
                        ""
                    },
                    hasFreeShipping,
                    messageDataApiModel.rating,
                    messageDataApiModel.ratingCount,
                    messageDataApiModel.text,
                    messageDataApiModel.canAddToCart
                )
            }
            is MessageDataApiModel.Vendor -> {
                // The cover stays nullable here, whereas getNewMessageDataApiToDb turns a missing
                // vendor cover into an empty string.
                MessageData.Vendor(
                    messageDataApiModel.id,
                    messageDataApiModel.title,
                    try {
                        messageDataApiModel.logo.url
                    } catch (ex: Exception) {
                        ""
                    },
                    messageDataApiModel.cover?.url
                )
            }
            is MessageDataApiModel.Notification -> {
                // The avatar URL may be null and is kept null here, while the MessagesData path
                // substitutes an empty string for a missing user picture.
                MessageData.Notification(
                    messageDataApiModel.user.hashId,
                    messageDataApiModel.user.name,
                    messageDataApiModel.user.avatar?.url,
                    messageDataApiModel.product.name,
                    messageDataApiModel.product.primaryPrice,
                    messageDataApiModel.product.price,
                    messageDataApiModel.product.picture.url,
                    messageDataApiModel.product.id
                )
            }
            is MessageDataApiModel.OrderProcess -> {
                MessageData.OrderProcess(
                    messageDataApiModel.title,
                    messageDataApiModel.link,
                    messageDataApiModel.linkTitle,
                    messageDataApiModel.code,
                    messageDataApiModel.text
                )
            }
            is MessageDataApiModel.Location -> {
                MessageData.Location(
                    messageDataApiModel.longitude,
                    messageDataApiModel.latitude,
                )
            }
        }
    }

    /**
     * Turns a stored status name back into the enum. Matching is exact and case-sensitive, so any
     * other text, for example "sent" or "PENDING", falls back to SENT.
     */
    private fun getMessageStatusByString(status: String): MessageStatus {
        return when (status) {
            "SENT" -> MessageStatus.SENT
            "FAILED" -> MessageStatus.FAILED
            "SENDING" -> MessageStatus.SENDING
            else -> MessageStatus.SENT
        }
    }

    /**
     * Builds the payload for one MessagesData entry from its messageType string and the product
     * and vendor that getNewSaveMessagesInput found for it. Fields read with !! are required. A
     * TEXT message without text, a PRODUCT without a matched product id, name or price, a VENDOR
     * without a matched vendor id or title, or a NOTIFICATION missing user or product data throws
     * NullPointerException. That exception propagates out of getNewSaveMessagesInput and ends the
     * whole batch. UNKNOWN falls to else and stores a null payload.
     */
    private fun getNewMessageDataApiToDb(
        messagesData: MessagesData,
        productScope: Product?,
        vendorScope: Vendor?,
    ): MessageData? {
        return when (getMessageType(messagesData.messageType)) {
            MessageType.TEXT -> {
                MessageData.Text(messagesData.message?.text!!)
            }
            MessageType.PICTURE -> {
                // The caption and URL default to empty strings. Only the first file is used, so a
                // message with three files keeps the first URL and drops the other two.
                MessageData.Picture(
                    messagesData.message?.text ?: "",
                    messagesData.message?.files?.firstOrNull()?.url ?: ""
                )
            }
            MessageType.VOICE -> {
                MessageData.Voice(messagesData.message?.files?.firstOrNull()?.url ?: "")
            }
            MessageType.VIDEO -> {
                MessageData.Video(messagesData.message?.files?.firstOrNull()?.url ?: "")
            }
            MessageType.PRODUCT -> {
                val hasFreeShipping: Boolean =
                    vendorScope?.freeShippingToIran?.toInt()?.let { it == 0 } ?: false
                // reviewCount is converted with toInt and defaults to 0 when absent, and a missing
                // photo URL becomes an empty string.
                MessageData.Product(
                    productScope?.id!!,
                    productScope.name!!,
                    productScope.price!!,
                    productScope.primaryprice,
                    productScope.photo.url ?: "",
                    hasFreeShipping,
                    productScope.reviewStar,
                    productScope.reviewCount?.toInt() ?: 0,
                    messagesData.message?.text,
                    productScope.canAddToCart,
                )
            }
            MessageType.VENDOR -> {
                // Only id and title are required; a missing logo or cover becomes an empty string.
                MessageData.Vendor(
                    vendorScope?.id!!,
                    vendorScope.title!!,
                    vendorScope.logo?.url ?: "",
                    vendorScope.cover?.url ?: ""
                )
            }
            MessageType.NOTIFICATION -> {
                // Requires the notification user's hashId and name and the product name and price.
                // Both picture URLs default to empty strings, and productId stays null when
                // absent.
                MessageData.Notification(
                    messagesData.message?.notification?.data?.user?.hashId!!,
                    messagesData.message?.notification?.data?.user?.name!!,
                    userPicture = messagesData.message?.notification?.data?.user?.avatar?.url ?: "",
                    productTitle = messagesData.message?.notification?.data?.product?.name!!,
                    productPrimaryPrice = messagesData.message?.notification?.data?.product?.primaryPrice,
                    productPrice = messagesData.message?.notification?.data?.product?.price!!,
                    productPicture = messagesData.message?.notification?.data?.product?.photo?.url ?: "",
                    productId = messagesData.message?.notification?.data?.product?.id?.toInt(),
                )
            }
            MessageType.ORDER_PROCESS -> {
                // Every order-process field is optional and passed on unchanged, so a message
                // without orderProcess still yields a payload whose fields are all null.
                MessageData.OrderProcess(
                    messagesData.message?.orderProcess?.data?.title,
                    messagesData.message?.orderProcess?.data?.link,
                    messagesData.message?.orderProcess?.data?.linkTitle,
                    messagesData.message?.orderProcess?.data?.code,
                    messagesData.message?.orderProcess?.data?.text
                )
            }
            MessageType.LOCATION -> {
                // Fallback coordinates when the message carries no location
                MessageData.Location(
                    messagesData.message?.location?.longitude ?: 58.9314,
                    messagesData.message?.location?.latitude ?: 30.473,
                )
            }
            else -> null
        }
    }

    /**
     * Creates the entity for one MessagesData entry, and id, chatId and createdAt must be present
     * or !! throws. seen is true when seenAt holds any non-empty text, so a null or empty seenAt
     * counts as unseen. The replied-message id prefers the server's repliedMessage and falls back
     * to localRepliedMessageId. Status is always stored as SENT.
     */
    private fun saveMessageApiToDb(
        messagesData: MessagesData?,
        productScope: Product?,
        vendorScope: Vendor?,
    ): MessageEntity {
        return MessageEntity(

            messagesData?.id!!,
            messagesData.sender.id,
            messagesData.chatId!!,
            messagesData.createdAt!!,
            messagesData.seenAt.isNullOrEmpty().not(),
            getMessageType(messagesData.messageType),
            getNewMessageDataApiToDb(messagesData, productScope, vendorScope),
            messagesData.repliedMessage?.id ?: messagesData.localRepliedMessageId,
            MessageStatus.SENT.name
        )
    }

    /**
     * Copies the API message field by field; type already arrives as a MessageType. data is
     * converted only when present, so a message without data is stored with a null payload. Status
     * is stored as the SENT name, which getMessageStatusByString reads back as SENT.
     */
    fun getMessageApiToDb(messageApiModel: MessageApiModel): MessageEntity {
        return MessageEntity(
            id = messageApiModel.id,
            senderId = messageApiModel.sender.id,
            chatId = messageApiModel.chatId,
            date = messageApiModel.date,
            seen = messageApiModel.seen,
            type = messageApiModel.type,
            data = messageApiModel.data?.let { getMessageDataApiToDb(it) },
            repliedMessageId = messageApiModel.repliedMessage?.id,
            messageStatus = MessageStatus.SENT.name
        )
    }

    /**
     * First builds the same database model that would be stored, then runs it through
     * getMessageDbToDomain. Messages from the network and from the database therefore reach the
     * domain with the same shape and the same casting rules.
     */
    fun getMessageApiToDomain(apiMessage: MessageApiModel): Message {
        val messageDbEntity = getMessageApiToDb(apiMessage)
        // Each user is built with a null second field. The replied message carries its own sender.
        val userDbModel = UserDbModel(userMapper.getUserApiToDb(apiMessage.sender), null)
        // The replied message is wrapped only when the API message has one; otherwise the domain
        // message gets a null repliedMessage.
        val repliedMessageDbModel = apiMessage.repliedMessage?.let {
            RepliedMessageDbModel(
                repliedMessageMapper.getRepliedMessageApiToDb(it),
                UserDbModel(userMapper.getUserApiToDb(it.sender), null)
            )
        }
        val messageDbModel = MessageDbModel(
            message = messageDbEntity,
            sender = userDbModel,
            repliedMessage = repliedMessageDbModel
        )
        return getMessageDbToDomain(messageDbModel)
    }

    /**
     * Builds the domain Message by switching on the stored type and casting the stored payload to
     * the matching MessageData class. The payload must match the type, because a null payload or
     * one of another class makes the cast throw. UNKNOWN is the only branch that reads no payload.
     * A null sender or replied message is passed on as null.
     */
    fun getMessageDbToDomain(messageDbModel: MessageDbModel): Message {
        val id = messageDbModel.message.id
        val chatId = messageDbModel.message.chatId
        val sender = messageDbModel.sender?.let {
            userMapper.getUserDbToDomain(it)
        }
        val date = messageDbModel.message.date
        val seen = messageDbModel.message.seen
        // Only the text variant receives this status; the other variants are built without it.
        val messageStatus = getMessageStatusByString(messageDbModel.message.messageStatus)
        val repliedMessage = messageDbModel.repliedMessage?.let {
            repliedMessageMapper.getRepliedMessageDbToDomain(
                it
            )
        }
        return when (messageDbModel.message.type) {
            MessageType.TEXT -> {
                val messageData = messageDbModel.message.data as MessageData.Text
                Message.Text(
                    id,
                    sender,
                    chatId,
                    date,
                    seen,
                    repliedMessage,
                    null,
                    messageData.text,
                    messageStatus
                )
            }
            // Media payloads become FileData with a null id and the stored URL as path; voice and
            // video below use the same shape.
            MessageType.PICTURE -> {
                val messageData = messageDbModel.message.data as MessageData.Picture
                Message.Picture(
                    id,
                    sender,
                    chatId,
                    date,
                    seen,
                    repliedMessage,
                    messageData.caption,
                    FileData(
                        id = null,
                        path = messageData.picture
                    )
                )
            }
            MessageType.VOICE -> {
                val messageData = messageDbModel.message.data as MessageData.Voice
                Message.Voice(
                    id,
                    sender,
                    chatId,
                    date,
                    seen,
                    repliedMessage,
                    FileData(
                        id = null,
                        path = messageData.voice
                    )
                )
            }
            MessageType.VIDEO -> {
                val messageData = messageDbModel.message.data as MessageData.Video
                Message.Video(
                    id,
                    sender,
                    chatId,
                    date,
                    seen,
                    repliedMessage,
                    FileData(
                        id = null,
                        path = messageData.video
                    )
                )
            }
            // Product fields are copied unchanged. hasFreeShipping was already computed when the
            // payload was built, so it is not recalculated here.
            MessageType.PRODUCT -> {
                val messageData = messageDbModel.message.data as MessageData.Product
                Message.Product(
                    id,
                    sender,
                    chatId,
                    date,
                    seen,
                    repliedMessage,
                    null,
                    messageData.id,
                    messageData.name,
                    messageData.price,
                    messageData.primaryPrice,
                    messageData.picture,
                    messageData.hasFreeShipping,
                    messageData.rating,
                    messageData.ratingCount,
                    messageData.text,
                    messageData.canAddToCart
                )
            }
            MessageType.VENDOR -> {
                val messageData = messageDbModel.message.data as MessageData.Vendor
                Message.Vendor(
                    id,
                    sender,
                    chatId,
                    date,
                    seen,
                    repliedMessage,
                    null,
                    messageData.id,
                    messageData.title,
                    messageData.logo,
                    messageData.cover
                )
            }
            MessageType.NOTIFICATION -> {
                val messageData = messageDbModel.message.data as MessageData.Notification
                Message.Notification(
                    id,
                    sender,
                    chatId,
                    date,
                    seen,
                    repliedMessage,
                    null,
                    messageData.userHashId,
                    messageData.userName,
                    messageData.userPicture,
                    messageData.productTitle,
                    messageData.productPrimaryPrice,
                    messageData.productPrice,
                    messageData.productPicture,
                    messageData.productId
                )
            }
            MessageType.ORDER_PROCESS -> {
                val messageData = messageDbModel.message.data as MessageData.OrderProcess
                Message.OrderProcess(
                    id,
                    sender,
                    chatId,
                    date,
                    seen,
                    repliedMessage,
                    null,
                    messageData.title,
                    messageData.link,
                    messageData.linkTitle,
                    messageData.code,
                    messageData.text
                )
            }
            // Coordinates come from the stored payload, which already holds the fallback values
            // when the incoming message had no location.
            MessageType.LOCATION -> {
                val messageData =
                    messageDbModel.message.data as MessageData.Location
                Message.Location(
                    id = id,
                    sender = sender,
                    chatId = chatId,
                    date = date,
                    seen = seen,
                    repliedMessage = repliedMessage,
                    longitude = messageData.longitude,
                    latitude = messageData.latitude,
                    messageSource = null
                )
            }
            // UNKNOWN reads no payload, so rows stored with a null payload by the else branch of
            // getNewMessageDataApiToDb load here without a cast.
            MessageType.UNKNOWN -> {
                Message.Unknown(
                    id,
                    sender,
                    chatId,
                    date,
                    seen,
                    repliedMessage,
                    null
                )
            }
        }
    }

    /**
     * Matching is exact and case-sensitive. "LOCATION" maps to LOCATION, while "location", a null
     * type or any unlisted name maps to UNKNOWN.
     */
    fun getMessageType(type: String?): MessageType {
        return when (type) {
            "TEXT" -> MessageType.TEXT
            "PICTURE" -> MessageType.PICTURE
            "PRODUCT" -> MessageType.PRODUCT
            "VOICE" -> MessageType.VOICE
            "VIDEO" -> MessageType.VIDEO
            "VENDOR" -> MessageType.VENDOR
            "NOTIFICATION" -> MessageType.NOTIFICATION
            "ORDER_PROCESS" -> MessageType.ORDER_PROCESS
            "LOCATION" -> MessageType.LOCATION
            else -> MessageType.UNKNOWN
        }
    }

    /**
     * Converts each row in order, so the result has the same size and order as the input, and an
     * empty list gives an empty list. A row whose payload fails its cast in getMessageDbToDomain
     * stops the whole conversion.
     */
    fun getMessagesDbToDomain(messages: List<MessageDbModel>): List<Message> {
        val domainMessages = mutableListOf<Message>()
        for (message in messages) {
            domainMessages.add(
                getMessageDbToDomain(message)
            )
        }
        return domainMessages
    }

    /**
     * Turns one page of MessagesData into a batch of entities to save. For each message, the
     * product and the vendor are looked up separately by comparing their id with the message's
     * entityId. With no chatListData or no lists, both stay null. Only the message and
     * replied-message lists are filled here; the user and vendor lists are returned empty, and
     * getUserInput fills those two instead.
     */
    fun getNewSaveMessagesInput(
        data: List<MessagesData>,
        chatListData: ChatListDataDetail?,
    ): SaveMessagesInput {
        val saveMessages: MutableList<MessageEntity?> = mutableListOf()
        val saveUsers: MutableList<UserEntity?> = mutableListOf()
        val saveVendorList: MutableList<VendorEntity?> = mutableListOf()
        val saveRepliedMessages: MutableList<RepliedMessageEntity?> = mutableListOf()
        val listOfProducts: List<Product>? = chatListData?.product
        val listOfVendor: List<Vendor>? = chatListData?.vendor
        data.forEach { message ->
            var repliedMessagePutResult: Boolean? = null
            var productScope: Product? = null
            if (chatListData != null && listOfProducts != null) {
                // Example: if the message's entityId equals the id of the second product, that
                // product is chosen; if two products share that id, find returns the earlier one.
                productScope = listOfProducts.find { product: Product? ->
                    product?.id == message?.message?.entityId
                }
            }
            var vendorScope: Vendor? = null
            if (chatListData != null && listOfVendor != null) {
                vendorScope = listOfVendor.find { vendor: Vendor? ->
                    vendor?.id == message?.message?.entityId
                }
            }
            // The entity is added before any replied message, so the lists are filled message by
            // message in input order.
            saveMessages.add(saveMessageApiToDb(message, productScope, vendorScope))
            if (message?.repliedMessage != null) {
                repliedMessagePutResult =
                    saveRepliedMessages.add(
                        repliedMessageMapper.newGetRepliedMessageApiToDb(
                            message.repliedMessage!!
                        )
                    )
            }
            // MutableList.add returns true, so once a server reply is added the flag is non-null
            // and the local reply is skipped. With no server reply, localRepliedMessage is
            // converted instead. At most one replied entity is added per message.
            if (repliedMessagePutResult == null && message?.localRepliedMessage != null) {
                saveRepliedMessages.add(
                    repliedMessageMapper.newGetRepliedMessageApiToDb(
                        message.localRepliedMessage!!
                    )
                )
            }
        }
        return SaveMessagesInput(
            saveMessages,
            saveUsers,
            saveVendorList,
            saveRepliedMessages
        )
    }

    /**
     * Builds a batch holding only users and their vendors. Every entry, null ones included, is
     * handed to newGetUserApiToDb. A vendor entity is added only for users that have a vendor, and
     * that user is passed along with it. The message and replied-message lists are returned empty.
     */
    fun getUserInput(data: List<User?>): SaveMessagesInput {
        val saveMessages: MutableList<MessageEntity?> = mutableListOf()
        val saveUsers: MutableList<UserEntity?> = mutableListOf()
        val saveVendorList: MutableList<VendorEntity?> = mutableListOf()
        val saveRepliedMessages: MutableList<RepliedMessageEntity?> = mutableListOf()
        data.forEach { user ->
            saveUsers.add(userMapper.newGetUserApiToDb(user))
            user?.vendor?.let {
                saveVendorList.add(vendorMapper.newGetVendorApiToDb(it, user))
            }
        }
        return SaveMessagesInput(
            saveMessages,
            saveUsers,
            saveVendorList,
            saveRepliedMessages
        )
    }

    /**
     * Copies the last-message fields one to one, with no type parsing or status conversion.
     */
    fun lastMessageFromDBToDomain(it: LastMessage): LastMessageDomain {
        return LastMessageDomain(
            id = it.id,
            seen = it.seen,
            date = it.date,
            senderId = it.senderId,
            text = it.text,
            type = it.type
        )
    }
}
