/*
 * Models chat messages as a sealed hierarchy: each subtype passes the shared id, sender, chat,
 * date, seen, reply and source fields to the base and adds its own payload, so an exhaustive
 * `when` over Message must cover all ten subtypes. None are data classes, so equality is by
 * reference; match messages by id.
 */
package com.bratera.chat.domain.model

import com.bratera.chat.data.model.MessageStatus
import java.util.Date

/**
 * sender is nullable, so callers must handle messages without a User.
 */
sealed class Message(
    val id: Int,
    val sender: User?,
    val chatId: Int,
    val date: Date,
    val seen: Boolean,
    val repliedMessage: RepliedMessage?,
    val messageSource: String?
) {

    /**
     * Only Text carries a MessageStatus.
     */
    class Text(
        id: Int,
        sender: User?,
        chatId: Int,
        date: Date,
        seen: Boolean,
        repliedMessage: RepliedMessage?,
        messageSource: String?,
        val text: String,
        val messageStatus: MessageStatus
    ) : Message(id, sender, chatId, date, seen, repliedMessage, messageSource)

    /**
     * Picture, Voice and Video take no source argument and always pass null as messageSource.
     */
    class Picture(
        id: Int,
        sender: User?,
        chatId: Int,
        date: Date,
        seen: Boolean,
        repliedMessage: RepliedMessage?,
        val caption: String?,
        val pictureData: FileData,
    ) : Message(id, sender, chatId, date, seen, repliedMessage, null)

    /**
     * Voice and Video each carry only a FileData payload, without caption or text.
     */
    class Voice(
        id: Int,
        sender: User?,
        chatId: Int,
        date: Date,
        seen: Boolean,
        repliedMessage: RepliedMessage?,
        val voiceData: FileData,
    ) : Message(id, sender, chatId, date, seen, repliedMessage, null)

    class Video(
        id: Int,
        sender: User?,
        chatId: Int,
        date: Date,
        seen: Boolean,
        repliedMessage: RepliedMessage?,
        val videoData: FileData,
    ) : Message(id, sender, chatId, date, seen, repliedMessage, null)


    /**
     * price is required, while primaryPrice, rating, text and canAddToCart may be null.
     */
    class Product(
        id: Int,
        sender: User?,
        chatId: Int,
        date: Date,
        seen: Boolean,
        repliedMessage: RepliedMessage?,
        messageSource: String?,
        val productId: Int,
        val name: String,
        val price: Int,
        val primaryPrice: Int?,
        val picture: String,
        val hasFreeShipping: Boolean,
        val rating: Float?,
        val ratingCount: Int,
        val text: String?,
        val canAddToCart: Boolean?
    ) : Message(id, sender, chatId, date, seen, repliedMessage, messageSource)


    /**
     * logo is required, but cover may be null.
     */
    class Vendor(
        id: Int,
        sender: User?,
        chatId: Int,
        date: Date,
        seen: Boolean,
        repliedMessage: RepliedMessage?,
        messageSource: String?,
        val vendorId: Int,
        val title: String,
        val logo: String,
        val cover:String?
    ) : Message(id, sender, chatId, date, seen, repliedMessage, messageSource)


    /**
     * Flattens a user and a product into one message; unlike Product, its productId is nullable.
     */
    class Notification(
        id: Int,
        sender: User?,
        chatId: Int,
        date: Date,
        seen: Boolean,
        repliedMessage: RepliedMessage?,
        messageSource: String?,
        val userHashId: String,
        val userName: String,
        val userPicture: String?,
        val productTitle: String,
        val productPrimaryPrice: Int?,
        val productPrice: Int,
        val productPicture: String,
        val productId: Int?
    ) : Message(id, sender, chatId, date, seen, repliedMessage, messageSource)


    /**
     * Every payload field is nullable, so any of title, link, linkTitle, code or text may be
     * missing.
     */
    class OrderProcess(
        id: Int,
        sender: User?,
        chatId: Int,
        date: Date,
        seen: Boolean,
        repliedMessage: RepliedMessage?,
        messageSource: String?,
        val title: String?,
        val link: String?,
        val linkTitle: String?,
        val code: String?,
        val text:String?
    ) : Message(id, sender, chatId, date, seen, repliedMessage, messageSource)

    /**
     * Both coordinates are non-null Doubles and must be present to build one.
     */
    class Location(
        id: Int,
        sender: User?,
        chatId: Int,
        date: Date,
        seen: Boolean,
        repliedMessage: RepliedMessage?,
        messageSource: String?,
        val longitude:Double,
        val latitude:Double
    ) : Message(id, sender, chatId, date,seen, repliedMessage, messageSource)

    /**
     * Adds no payload beyond the shared fields.
     */
    class Unknown(
        id: Int,
        sender: User?,
        chatId: Int,
        date: Date,
        seen: Boolean,
        repliedMessage: RepliedMessage?,
        messageSource: String?
    ) : Message(id, sender, chatId, date, seen, repliedMessage, messageSource)

}
