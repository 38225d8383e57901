/*
 * Gson maps one product from the core API onto this record, with snake_case keys read into
 * camelCase properties. Every property is nullable, so a key missing from the JSON leaves that
 * property null.
 */
package com.bratera.chat.data.api.model.message.core

import com.bratera.chat.data.api.model.message.Photo
import com.google.gson.annotations.SerializedName

/**
 * Prices, counts and preparation days are plain Ints, and rating is the only Float. salesCount and
 * viewCount read camelCase JSON keys, unlike the other fields.
 */
data class Product (
    @SerializedName("id") val id: Int?,
    @SerializedName("inventory") val inventory: Int?,
    @SerializedName("photo") val photo: Photo?,
    @SerializedName("preparation_day") val preparationDay: Int?,
    @SerializedName("price") val price: Int?,
    @SerializedName("primary_price") val primaryPrice: Int?,
    @SerializedName("rating") val rating : Float?,
    @SerializedName("review_count") val reviewCount : Int?,
    @SerializedName("salesCount") val salesCount : Int?,
    @SerializedName("status") val status: Status?,
    @SerializedName("title") val title: String?,
    @SerializedName("vendor") val vendor: Vendor?,
    @SerializedName("viewCount") val viewCount : Int?,
    @SerializedName("can_add_to_cart") val canAddToCart: Boolean?
)
