/*
 * Describes one vendor as Gson maps it from JSON, binding each snake_case key to a camelCase
 * property through SerializedName. Every property is nullable, so an absent key or a JSON null
 * leaves the property null instead of failing the parse.
 */
package com.bratera.chat.data.api.model.message.core

import com.google.gson.annotations.SerializedName

/**
 * City, Cover, Logo and Statuses are filled as their own nested types. Because notice and
 * telegramId are typed Any, Gson gives whatever shape the JSON holds, such as a string, a Double
 * for any number, a list or a map.
 */
data class Vendors(
    @SerializedName("about_your_life")
    val aboutYourLife: String?,
    @SerializedName("about_your_place")
    val aboutYourPlace: String?,
    @SerializedName("about_your_products")
    val aboutYourProducts: String?,
    @SerializedName("city")
    val city: City?,
    @SerializedName("cover")
    val cover: Cover?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("free_shipping_to_iran")
    val freeShippingToIran: Int?,
    @SerializedName("free_shipping_to_same_city")
    val freeShippingToSameCity: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("identifier")
    val identifier: String?,
    @SerializedName("instagram")
    val instagram: String?,
    @SerializedName("is_active")
    val isActive: Boolean?,
    @SerializedName("logo")
    val logo: Logo?,
    @SerializedName("notice")
    val notice: Any?,
    @SerializedName("order_count")
    val orderCount: Int?,
    @SerializedName("status")
    val status: Statuses?,
    @SerializedName("summary")
    val summary: String?,
    @SerializedName("telegram_channel")
    val telegramChannel: String?,
    @SerializedName("telegram_id")
    val telegramId: Any?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("worth_buy")
    val worthBuy: String?
)
