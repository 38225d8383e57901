/*
 * Describes a product with name, photo, status and two integer prices, price and primaryPrice;
 * every field may be absent.
 */
package com.bratera.chat.data.api.res.message

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("photo") val photo: Photo?,
    @SerializedName("price") val price: Int?,
    @SerializedName("primaryPrice") val primaryPrice: Int?,
    @SerializedName("status") val status: String?
)
