/*
 * Gson request body with the same three fields and JSON keys as SetCancelRequestModel: item_id,
 * description and reason_id.
 */
package com.bratera.app.api.orderprocessing.model.request

import com.google.gson.annotations.SerializedName

data class SetCancelRequestRequestModel(
    @SerializedName("item_id")
    val itemId: Int,

    @SerializedName("description")
    val description: String,

    @SerializedName("reason_id")
    val reasonId: Int
)
