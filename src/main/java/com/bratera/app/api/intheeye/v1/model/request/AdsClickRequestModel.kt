package com.bratera.app.api.intheeye.v1.model.request

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class AdsClickRequestModel(
    @SerializedName("offer_id")
    val offerId: String?,
    @SerializedName("content_id")
    val productId: String?,
    val metaData: Meta?
) {
    // The meta data is also sent as a JSON-encoded string
    @SerializedName("meta")
    val meta: String? = metaData?.let { Gson().toJson(it) }
}
