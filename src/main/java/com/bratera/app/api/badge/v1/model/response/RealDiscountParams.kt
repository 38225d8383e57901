/*
 * Gson fills a nullable primary price, total and remaining stock counts and an expiry string, as
 * one BadgeAssignParams.
 */
package com.bratera.app.api.badge.v1.model.response

import com.google.gson.annotations.SerializedName

data class RealDiscountParams(
    @SerializedName("primary_price")
    val primaryPrice: Long? = null,
    @SerializedName("total_stock")
    val totalStock: Int? = null,
    @SerializedName("remaining_stock")
    val remainingStock: Int? = null,
    @SerializedName("expire_time")
    val expireTime: String? = null,
) : BadgeAssignParams
