/*
 * Basket size reply, where id maps from the JSON key id by name.
 */
package com.bratera.app.api.order.service.model.response

import com.google.gson.annotations.SerializedName

data class GetBasketSummaryResponseModel(
    @SerializedName("item_count")
    val itemCount: Int,
    val id: Int,
)
