package com.bratera.app.api.orderprocessing.model.response

import com.google.gson.annotations.SerializedName

/**
 * count stays null when the JSON response has no "count" field.
 */
data class GetCurrentUserOrderCountResponse(
    @SerializedName("count") val count: Int? = null
)
