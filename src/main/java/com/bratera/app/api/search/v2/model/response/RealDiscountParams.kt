/*
 * Discount details used as BadgeAssignParams and filled by Gson from snake_case keys; every field
 * is mutable and stays null when its key is missing.
 */
package com.bratera.app.api.search.v2.model.response

import com.google.gson.annotations.SerializedName

data class RealDiscountParams(
    @SerializedName("primary_price")
    var primaryPrice : Long? = null,
    @SerializedName( "total_stock")
    var totalStock : Int? = null,
    @SerializedName("remaining_stock")
    var remainingStock : Int? = null,
    @SerializedName("expire_time")
    var expireTime : String? = null,
) : BadgeAssignParams{
    /**
     * Prints all four fields in declaration order, writing null for absent ones, e.g.
     * RealDiscountParams(primaryPrice=500, totalStock=null, remainingStock=3, expireTime=null).
     */
    override fun toString(): String {
        return "RealDiscountParams(" +
                "primaryPrice=$primaryPrice, " +
                "totalStock=$totalStock, " +
                "remainingStock=$remainingStock, " +
                "expireTime=$expireTime" +
                ")"
    }
}
