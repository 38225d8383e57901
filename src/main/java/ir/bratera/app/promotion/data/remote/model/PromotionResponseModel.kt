/*
 * Gson model of the promotion response. Its metadata holds images, start and expire times kept as
 * raw strings, a version, a skip time and a campaign name. Every field is nullable and defaults to
 * null, except the image type.
 */
package ir.bratera.app.promotion.data.remote.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class PromotionResponseModel(
    @SerializedName("metadata") val metaData: PromotionMetaModel? = null
) {
    data class PromotionMetaModel(
        @SerializedName("images") val images: List<PromotionImageModel>? = null,
        @SerializedName("start_time") val startDate: String? = null,
        @SerializedName("expire_time") val expireDate: String? = null,
        @SerializedName("version") val version: Int? = null,
        @SerializedName("skip_time") val skipTime: Int? = null,
        @SerializedName("campaign") val campaign: String? = null
    ) {
        data class PromotionImageModel(
            @SerializedName("type") val type: PromotionSourceType,
            @SerializedName("url") val url: String? = null,
            @SerializedName(value = "lottie", alternate = ["littie"]) val lottie: JsonObject? = null,
            @SerializedName("link") val destinationLink: String? = null
        ) {
            /**
             * The JSON strings image and lottie map to these two constants.
             */
            enum class PromotionSourceType {
                @SerializedName("image")IMAGE,
                @SerializedName("lottie")LOTTIE
            }
        }
    }
}
