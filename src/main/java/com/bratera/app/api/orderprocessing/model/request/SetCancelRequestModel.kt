/*
 * Gson request body carrying an item id, a description string and a reason id under snake_case
 * JSON keys.
 */
package com.bratera.app.api.orderprocessing.model.request

import com.google.gson.annotations.SerializedName

data class SetCancelRequestModel(
    @SerializedName("item_id")
    val itemId: Int,

    @SerializedName("description")
    val description: String,

    @SerializedName("reason_id")
    val reasonId: Int
)
