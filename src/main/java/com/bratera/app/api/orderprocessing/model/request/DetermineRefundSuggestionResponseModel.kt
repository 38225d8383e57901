/*
 * Gson model that reads only the boolean result field of the reply.
 */
package com.bratera.app.api.orderprocessing.model.request

import com.google.gson.annotations.SerializedName

data class DetermineRefundSuggestionResponseModel(
    @SerializedName("result") val result: Boolean
)
