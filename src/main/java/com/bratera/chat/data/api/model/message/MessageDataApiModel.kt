/*
 * Sealed set of message payloads, one subclass per kind: text, picture, voice and video files,
 * product and vendor cards, notifications, order steps and map locations. Nothing in these classes
 * picks which subclass a JSON payload becomes, so callers must choose it. Several fields read JSON
 * keys named differently from the property.
 */
package com.bratera.chat.data.api.model.message

import com.bratera.chat.data.api.model.FileApiModel
import com.bratera.chat.data.api.model.UserApiModel
import com.bratera.chat.data.api.model.VendorApiModel
import com.google.gson.annotations.SerializedName

sealed class MessageDataApiModel {

    class Text(val text: String) : MessageDataApiModel()

    class Picture(val caption: String?, val picture: FileApiModel) : MessageDataApiModel()

    class Voice(val voice: FileApiModel) : MessageDataApiModel()

    class Video(val video: FileApiModel) : MessageDataApiModel()

    /**
     * Prices are whole Ints; primaryPrice and rating may be null, while ratingCount and
     * canAddToCart are always present in the model.
     */
    class Product(
        val id: Int,
        val name: String,
        val price: Int,
        val primaryPrice: Int?,
        @SerializedName("photo")
        val picture: FileApiModel,
        val vendor: VendorApiModel,
        @SerializedName("reviewStar")
        val rating: Float?,
        @SerializedName("reviewCount")
        val ratingCount: Int,
        @SerializedName("can_add_to_cart")
        val canAddToCart: Boolean,
    ) : MessageDataApiModel() {
        /**
         * Mutable and outside the constructor, so it can be set after the card is built; it starts
         * null.
         */
        var text: String? = null
    }

    class Vendor(
        val id: Int,
        val title: String,
        val logo: FileApiModel,
        val cover: FileApiModel?,
    ) : MessageDataApiModel()

    /**
     * Embeds a full Product card alongside the user it concerns.
     */
    class Notification(
        val user: UserApiModel,
        val product: Product,
    ) : MessageDataApiModel()

    class OrderProcess(
        val title: String,
        val link: String,
        val linkTitle: String,
        val code: String,
        val text: String,
    ) : MessageDataApiModel()

    class Location(
        @SerializedName("geo_length")
        val longitude: Double,
        @SerializedName("geo_width")
        val latitude: Double,
    ) : MessageDataApiModel()
}
