/*
 * Gson model of one product in a message API response. Each annotated property reads the JSON key
 * named in its annotation and stays null when that key is absent.
 */
package com.bratera.chat.data.api.model.message

import com.google.gson.annotations.SerializedName

/**
 * published and revision are typed Any?, so Gson fills them with generic maps, lists, strings or
 * numbers. isCheck is a mutable flag with no annotation.
 */
data class Product(
    @SerializedName("id") val id: Int?,
    @SerializedName("inventory") val inventory: Int?,
    @SerializedName("is_product_for_revision") val isProductForRevision: Boolean?,
    @SerializedName("photo") val photo: Photo?,
    @SerializedName("preparation_day") val preparationDay: Int?,
    @SerializedName("price") val price: Int?,
    @SerializedName("primary_price") val primaryPrice: Int?,
    @SerializedName("published") val published: Any?,
    @SerializedName("rating") val rating: Rating?,
    @SerializedName("revision") val revision: Any?,
    @SerializedName("salesCount") val salesCount: Int?,
    @SerializedName("status") val status: Status?,
    @SerializedName("title") val title: String?,
    @SerializedName("viewCount") val viewCount: Int?,
    var isCheck: Boolean = false
)
