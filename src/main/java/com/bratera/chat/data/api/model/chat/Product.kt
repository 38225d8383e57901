/*
 * Gson model of a product with its name, photo, price, primary price, review count and stars,
 * status, cart flag and Vendor.
 */
package com.bratera.chat.data.api.model.chat

import com.google.gson.annotations.SerializedName

/**
 * All fields except photo are nullable; can_add_to_cart maps to canAddToCart, while primaryprice
 * keeps its JSON spelling.
 */
data class Product(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("photo")
    val photo: Avatar,
    @SerializedName("price")
    val price: Int?,
    @SerializedName("primaryprice")
    val primaryprice: Int?,
    @SerializedName("reviewCount")
    val reviewCount: Int?,
    @SerializedName("reviewStar")
    val reviewStar: Float?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("can_add_to_cart")
    val canAddToCart: Boolean?,
    @SerializedName("vendor")
    val vendor: Vendor?
)
