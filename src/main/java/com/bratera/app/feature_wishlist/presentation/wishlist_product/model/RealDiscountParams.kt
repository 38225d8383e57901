/*
 * Holds the parameters for a real-discount badge, which Gson reads from snake_case JSON keys
 * through the SerializedName annotations.
 */
package com.bratera.app.feature_wishlist.presentation.wishlist_product.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so any key missing from the JSON stays null;
 * expireTime is kept as an unparsed string.
 */
data class RealDiscountParams(
    @SerializedName("primary_price") var primaryPrice:Int?= null,
    @SerializedName("total_stock") var totalStock:Int?= null,
    @SerializedName("remaining_stock")var remainingStock:Int?= null,
    @SerializedName("expire_time")var expireTime:String?= null
):BadgeAssignParams
