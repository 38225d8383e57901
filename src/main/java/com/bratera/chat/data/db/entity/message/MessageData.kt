package com.bratera.chat.data.db.entity.message

/**
 * The type-specific part of a stored chat message; MessageType names the subclass for each type,
 * and the base class itself stands for an unknown type.
 */
open class MessageData {

    class Text(val text: String) : MessageData()

    class Picture(val caption: String?, val picture: String) : MessageData()

    class Voice(val voice: String) : MessageData()

    class Video(val video: String) : MessageData()

    class Product(
        val id: Int,
        val name: String,
        val price: Int,
        val primaryPrice: Int?,
        val picture: String,
        val hasFreeShipping: Boolean,
        val rating: Float?,
        val ratingCount: Int,
        val text: String?,
        val canAddToCart: Boolean?,
    ) : MessageData()

    class Vendor(val id: Int, val title: String, val logo: String, val cover: String?) : MessageData()

    class Notification(
        val userHashId: String,
        val userName: String,
        val userPicture: String?,
        val productTitle: String,
        val productPrimaryPrice: Int?,
        val productPrice: Int,
        val productPicture: String,
        val productId: Int?,
    ) : MessageData()

    class OrderProcess(
        val title: String?,
        val link: String?,
        val linkTitle: String?,
        val code: String?,
        val text: String?,
    ) : MessageData()

    class Location(val longitude: Double, val latitude: Double) : MessageData()
}
