/*
 * Holds lists of users, products and vendors from JSON, and any of these lists may be null.
 */
package com.bratera.chat.data.api.model.chat

import com.google.gson.annotations.SerializedName

data class ChatListDataDetail(
    @SerializedName("user") val user: List<User>?,
    @SerializedName("product") val product: List<Product>?,
    @SerializedName("vendor") val vendor: List<Vendor>?
)
