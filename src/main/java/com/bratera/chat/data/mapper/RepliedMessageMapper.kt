/*
 * Turns a replied-to message into a flat RepliedMessageEntity row from three sources: a typed API
 * model, a raw MessagesData payload or a domain RepliedMessage. It also turns a stored
 * RepliedMessageDbModel back into a domain RepliedMessage. The row holds only an id, a sender id,
 * a preview text and an optional thumbnail URL, so each message kind is reduced to a short
 * preview. For MessagesData, getMessageType first turns the type string into a MessageType, and
 * that value picks the preview rule. UserMapper is used only for the sender on the
 * database-to-domain path.
 */
package com.bratera.chat.data.mapper

import com.bratera.chat.data.api.model.message.MessageApiModel
import com.bratera.chat.data.api.model.message.MessageDataApiModel
import com.bratera.chat.data.api.res.message.MessagesData
import com.bratera.chat.data.db.entity.message.RepliedMessageEntity
import com.bratera.chat.data.db.model.RepliedMessageDbModel
import com.bratera.chat.data.model.MessageType
import com.bratera.chat.domain.model.RepliedMessage

class RepliedMessageMapper(
    private val userMapper: UserMapper,
) {
    /**
     * Matching is exact and case-sensitive, so null, "text" or any unlisted string becomes
     * UNKNOWN.
     */
    fun getMessageType(type: String?): MessageType =
        when (type) {
            "VENDOR" -> MessageType.VENDOR
            "ORDER_PROCESS" -> MessageType.ORDER_PROCESS
            "NOTIFICATION" -> MessageType.NOTIFICATION
            "TEXT" -> MessageType.TEXT
            "VIDEO" -> MessageType.VIDEO
            "VOICE" -> MessageType.VOICE
            "PICTURE" -> MessageType.PICTURE
            "PRODUCT" -> MessageType.PRODUCT
            "LOCATION" -> MessageType.LOCATION
            else -> MessageType.UNKNOWN
        }

    /**
     * Only Text and Picture data give content: Text keeps its text, and Picture stores its caption
     * as text and its picture URL as thumbnail. Every other data kind stores neither.
     */
    fun getRepliedMessageApiToDb(repliedMessage: MessageApiModel): RepliedMessageEntity {
        val text: String?
        val thumbnail: String?
        when (repliedMessage.data) {
            is MessageDataApiModel.Text -> {
                text = repliedMessage.data.text
                thumbnail = null
            }

            is MessageDataApiModel.Picture -> {
                text = repliedMessage.data.caption
                thumbnail = repliedMessage.data.picture.url
            }

            else -> {
                text = null
                thumbnail = null
            }
        }

        return RepliedMessageEntity(
            id = repliedMessage.id,
            senderId = repliedMessage.sender.id,
            text = text,
            thumbnail = thumbnail,
        )
    }

    /**
     * A missing message row yields id -1 with null text and thumbnail; the sender is converted
     * only when it exists, otherwise it is null.
     */
    fun getRepliedMessageDbToDomain(repliedMessage: RepliedMessageDbModel): RepliedMessage =
        RepliedMessage(
            id = repliedMessage.message?.id ?: -1,
            sender = repliedMessage.sender?.let { userMapper.getUserDbToDomain(it) },
            text = repliedMessage.message?.text,
            thumbnail = repliedMessage.message?.thumbnail,
        )

    /**
     * text starts as null so the UNKNOWN branch can leave it unset, while thumbnail must be
     * assigned in every branch.
     */
    fun newGetRepliedMessageApiToDb(it: MessagesData): RepliedMessageEntity {
        var text: String? = null
        val thumbnail: String?
        when (getMessageType(it.messageType)) {
            MessageType.TEXT -> {
                text = it.message?.text
                thumbnail = null
            }

            // Product, vendor, notification and order messages get a fixed label, with " - " and
            // the text appended only when the text is non-empty, e.g. null text gives the bare
            // label.
            MessageType.PRODUCT ->
                run {
                    text = "محصول" + if (it.message?.text.isNullOrEmpty()) "" else " - ${it.message?.text}"
                    thumbnail = null
                }

            MessageType.VENDOR ->
                run {
                    text = "غرفه" + if (it.message?.text.isNullOrEmpty()) "" else " - ${it.message?.text}"
                    thumbnail = null
                }

            MessageType.NOTIFICATION ->
                run {
                    text = "اعلان" + if (it.message?.text.isNullOrEmpty()) "" else " - ${it.message?.text}"
                    thumbnail = null
                }

            // Voice, video, picture and location fall back to a fixed label only when the text is
            // null, so an empty string is stored as is.
            MessageType.VOICE ->
                run {
                    text = it.message?.text ?: "صوت"
                    thumbnail = null
                }

            MessageType.VIDEO ->
                run {
                    text = it.message?.text ?: "ویدیو"
                    thumbnail = null
                }

            MessageType.ORDER_PROCESS ->
                run {
                    text = "سفارش" + if (it.message?.text.isNullOrEmpty()) "" else " - ${it.message?.text}"
                    thumbnail = null
                }

            // Only pictures get a thumbnail, taken from the first file's URL, and it is null when
            // there are no files.
            MessageType.PICTURE -> {
                text = it.message?.text ?: "عکس"
                thumbnail = it.message?.files?.firstOrNull()?.url
            }

            MessageType.LOCATION -> {
                text = it.message?.text ?: "موقعیت"
                thumbnail = null
            }

            MessageType.UNKNOWN -> {
                thumbnail = null
            }
        }

        // Throws NullPointerException when the payload has no id.
        return RepliedMessageEntity(
            id = it.id!!,
            senderId = it.sender.id,
            text = text,
            thumbnail = thumbnail,
        )
    }
    /**
     * Copies a domain reply back into a row, storing -1 as senderId when the sender is null.
     */
    fun newGetRepliedMessageApiToDb(it: RepliedMessage) =
        RepliedMessageEntity(
            id = it.id,
            senderId = it.sender?.id ?: -1,
            text = it.text,
            thumbnail = it.thumbnail,
        )
}
