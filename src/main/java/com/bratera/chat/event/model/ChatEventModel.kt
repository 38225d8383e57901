package com.bratera.chat.event.model

/**
 * Analytics payloads that the chat screen hands to its host. Every event names its receiver; each
 * subtype adds its own fields.
 */
sealed class ChatEventModel(
    val receiverIsVendor: Boolean?,
    val receiverVendorIdentifier: String?,
    val receiverVendorID: Long?,
    val receiverId: Long?
) {

    class ChatOpened(
        receiverIsVendor: Boolean?,
        receiverVendorIdentifier: String?,
        receiverVendorID: Long?,
        receiverId: Long?,
        val isChatStarter: Boolean?
    ) : ChatEventModel(receiverIsVendor, receiverVendorIdentifier, receiverVendorID, receiverId)

    class MessageDeleted(
        receiverIsVendor: Boolean?,
        receiverVendorIdentifier: String?,
        receiverVendorID: Long?,
        receiverId: Long?,
        val messageID: Long?
    ) : ChatEventModel(receiverIsVendor, receiverVendorIdentifier, receiverVendorID, receiverId)

    class MessageSent(
        receiverIsVendor: Boolean?,
        receiverVendorIdentifier: String?,
        receiverVendorID: Long?,
        receiverId: Long?,
        val messageType: String?,
        val isChatStarter: Boolean?,
        val replyMessageId: Long?
    ) : ChatEventModel(receiverIsVendor, receiverVendorIdentifier, receiverVendorID, receiverId)

    class BlockOrUnblockClick(
        receiverIsVendor: Boolean?,
        receiverVendorIdentifier: String?,
        receiverVendorID: Long?,
        receiverId: Long?,
        val receiverVendorName: String?
    ) : ChatEventModel(receiverIsVendor, receiverVendorIdentifier, receiverVendorID, receiverId)

    class ChatDeleted(
        receiverIsVendor: Boolean?,
        receiverVendorIdentifier: String?,
        receiverVendorID: Long?,
        receiverId: Long?,
        val receiverVendorName: String?
    ) : ChatEventModel(receiverIsVendor, receiverVendorIdentifier, receiverVendorID, receiverId)

    class ClickToReply(
        receiverIsVendor: Boolean?,
        receiverVendorIdentifier: String?,
        receiverVendorID: Long?,
        receiverId: Long?,
        val replyMessageType: String?,
        val clickedMessageId: Long?
    ) : ChatEventModel(receiverIsVendor, receiverVendorIdentifier, receiverVendorID, receiverId)

    class AttachmentOptionClick(
        receiverIsVendor: Boolean?,
        receiverVendorIdentifier: String?,
        receiverVendorID: Long?,
        receiverId: Long?,
        val optionType: String?
    ) : ChatEventModel(receiverIsVendor, receiverVendorIdentifier, receiverVendorID, receiverId)

    class ProductPinCanceled(
        receiverIsVendor: Boolean?,
        receiverVendorIdentifier: String?,
        receiverVendorID: Long?,
        receiverId: Long?,
        val productId: Long?,
        val productName: String?,
        val productPrice: Long?,
        val receiverVendorName: String?
    ) : ChatEventModel(receiverIsVendor, receiverVendorIdentifier, receiverVendorID, receiverId)

    class VoiceIconHold(
        receiverIsVendor: Boolean?,
        receiverVendorIdentifier: String?,
        receiverVendorID: Long?,
        receiverId: Long?
    ) : ChatEventModel(receiverIsVendor, receiverVendorIdentifier, receiverVendorID, receiverId)

    class VoiceDeletedBeforeSend(
        receiverIsVendor: Boolean?,
        receiverVendorIdentifier: String?,
        receiverVendorID: Long?,
        receiverId: Long?
    ) : ChatEventModel(receiverIsVendor, receiverVendorIdentifier, receiverVendorID, receiverId)

    class ProductSent(
        receiverIsVendor: Boolean?,
        receiverVendorIdentifier: String?,
        receiverVendorID: Long?,
        receiverId: Long?,
        val productId: Long?,
        val productName: String?,
        val productPrice: Long?
    ) : ChatEventModel(receiverIsVendor, receiverVendorIdentifier, receiverVendorID, receiverId)
}
