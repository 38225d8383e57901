/*
 * Gson request body for an app rating that maps version, client name, comment text and score to
 * snake_case keys. Every field is null by default.
 */
package com.bratera.app.api.feedback.v1.model.request

import com.google.gson.annotations.SerializedName

data class PostAppRateRequestModel(
    @SerializedName("version_code")
    val versionCode: Int? = null,

    @SerializedName("client_name")
    val clientName: String? = null,

    @SerializedName("text")
    val rateComment: String? = null,

    @SerializedName("rate")
    val rateNumber: Int? = null
)
