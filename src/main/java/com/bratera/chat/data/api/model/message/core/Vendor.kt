/*
 * Gson model for the vendor nested in a Product, mapping snake_case JSON keys onto nullable
 * camelCase properties.
 */
package com.bratera.chat.data.api.model.message.core

import com.google.gson.annotations.SerializedName

/**
 * activatedAt and createdAt stay raw strings with no date parsing. Both free-shipping fields are
 * Ints, while isActive is a Boolean. Cover and logo decode into the Covers and Logos types.
 */
data class Vendor (
    @SerializedName("activated_at") val activatedAt: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("free_shipping_to_iran") val freeShippingToIran: Int?,
    @SerializedName("free_shipping_to_same_city") val freeShippingToSameCity: Int?,
    @SerializedName("id") val id: Int?,
    @SerializedName("identifier") val identifier: String?,
    @SerializedName("is_active") val isActive: Boolean?,
    @SerializedName("order_count") val orderCount: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("worth_buy") val worthBuy: String?,
    @SerializedName("cover") val cover: Covers?,
    @SerializedName("logo") val logo: Logos?
)
