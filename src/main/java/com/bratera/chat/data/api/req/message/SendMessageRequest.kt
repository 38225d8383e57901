/*
 * Describes one outgoing chat message: the chat, type, optional reply target and source, plus a
 * body and an attachment, each chosen from a closed sealed set.
 */
package com.bratera.chat.data.api.req.message

import com.bratera.chat.data.model.MessageType

data class SendMessageRequest(
    val chatId: Int,
    val messageType: MessageType,
    val repliedMessageId: Int?,
    val messageSource: String?,

    val message: MessageBody?,
    val attachment: Attachment?,

    val tempId: Int?
){
    /**
     * The only attachment variant sends several files as one list.
     */
    sealed class Attachment {
        data class Files(
            val files: List<FileOfAttachment>
        ) : Attachment()
    }

    sealed class MessageBody {
        data class Text(val text: String) : MessageBody()
        data class Product(val entityId: Int) : MessageBody()
        data class Vendor(val entityId: Int) : MessageBody()
        /**
         * Maze is the only body that pairs text with MetaData.
         */
        data class Maze(val text: String, val metadata: MetaData) : MessageBody()
        data class Post(val entityId: Int) : MessageBody()
    }
}
