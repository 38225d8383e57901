/*
 * Gson model for the reply to deleting search history; fields missing from the JSON stay null.
 */
package com.bratera.app.api.explore.v2.model

import com.google.gson.annotations.SerializedName

data class DeleteHistorySearchesResponseModel(
    @SerializedName("status") val status: String? = null,
    @SerializedName("result") val result: Boolean? = null
)
