/*
 * Describes the JSON shape of a promotion response for Gson. The shape is a metadata object
 * holding image entries, start and expire time strings, a version, a skip time and a campaign.
 * Every field except an image's type is nullable and defaults to null.
 */
package com.bratera.app.feature.promotion.data.remote.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class PromotionResponseModel(
    @SerializedName("metadata")
    val metaData: PromotionMetaModel? = null,
) {
    data class PromotionMetaModel(
        @SerializedName("images")
        val images: List<PromotionImageModel>? = null,
        @SerializedName("start_time")
        val startDate: String? = null,
        @SerializedName("expire_time")
        val expireDate: String? = null,
        @SerializedName("version")
        val version: Int? = null,
        @SerializedName("skip_time")
        val skipTime: Int? = null,
        @SerializedName("campaign")
        val campaign: String? = null,
    ) {
        data class PromotionImageModel(
            @SerializedName("type")
            val type: PromotionSourceType,
            @SerializedName("url")
            val url: String? = null,
            @SerializedName(value = "lottie", alternate = ["littie"])
            val lottie: JsonObject? = null,
            @SerializedName("link")
            val destinationLink: String? = null,
        ) {

            /**
             * Gson matches the JSON strings image and lottie to these constants through their
             * SerializedName values.
             */
            enum class PromotionSourceType {
                @SerializedName("image")
                IMAGE,

                @SerializedName("lottie")
                LOTTIE,
            }
        }
    }
}
