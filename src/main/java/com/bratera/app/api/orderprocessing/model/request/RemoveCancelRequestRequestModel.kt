/*
 * Gson request body pairing two integer ids, serialized under the JSON keys item_id and reason_id.
 */
package com.bratera.app.api.orderprocessing.model.request

import com.google.gson.annotations.SerializedName

data class RemoveCancelRequestRequestModel(
    @SerializedName("item_id")
    val itemId: Int,

    @SerializedName("reason_id")
    val reasonId: Int
)
