/*
 * Holds vendor details read from a JSON response: snake_case keys map to the properties through
 * SerializedName, and any key that is absent leaves its property at the default.
 */
package com.bratera.app.api.auth.v1.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a vendor can be built with no arguments. isActive is the only
 * property that cannot be null and falls back to false.
 */
data class Vendor(
    val id: Int? = null,
    val title: String? = null,
    val description: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("worth_buy")
    val worthBuy: String? = null,
    @SerializedName("free_shipping_to_same_city")
    val freeShippingToSameCity: String? = null,
    @SerializedName("free_shipping_to_iran")
    val freeShippingToIran: String? = null,
    @SerializedName("activated_at")
    val activatedAt: String? = null,
    @SerializedName("order_count")
    val orderCount: Int? = null,
    @SerializedName("is_active")
    val isActive: Boolean = false,
    val identifier: String? = null,
)
