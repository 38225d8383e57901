/*
 * Gson model of the add-to-basket reply. Every field is nullable with a default, so missing keys
 * read as null, and lastItem carries only an id.
 */
package com.bratera.app.api.order.service.model.response

import com.google.gson.annotations.SerializedName

data class AddToBasketLightResponseModel(
    @SerializedName("item_count")
    val itemCount: Int? = null,
    @SerializedName("total_items_price")
    val totalItemsPrice: Long? = null,
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("last_item")
    val lastItem: LastItem? = null
) {
    data class LastItem(
        @SerializedName("id")
        val id: Long? = null
    )
}
