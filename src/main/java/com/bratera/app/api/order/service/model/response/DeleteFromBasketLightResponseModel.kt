/*
 * Reply to a basket removal. id has no SerializedName, so Gson maps it from the JSON key id.
 */
package com.bratera.app.api.order.service.model.response

import com.google.gson.annotations.SerializedName

data class DeleteFromBasketLightResponseModel(
    @SerializedName("item_count")
    val itemCount: Int,
    @SerializedName("total_items_price")
    val totalItemsPrice: Int,
    val id: Int
)
