/*
 * Gson-serialisable record of a product id, name, price, primary price and quantity, each nullable
 * and null by default.
 */
package com.bratera.app.feature_wishlist.event

import com.google.gson.annotations.SerializedName

data class EventAddRemoveProductOnWishList(
    @SerializedName("product_id")
    var productId: Int?=null,
    @SerializedName("product_name")
    var productName: String?=null,
    @SerializedName("price")
    var price: Int?=null,
    @SerializedName("primary_price")
    var primaryPrice: Int?=null,
    @SerializedName("quantity")
    var quantity: Int?=null
)
