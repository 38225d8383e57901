/*
 * Holds promotion campaign settings parsed from the server: media list, expiry text, version, skip
 * delay and optional campaign name.
 */
package ir.bratera.app.splash.ui.promotion.data.remote.model

import com.google.gson.annotations.SerializedName

data class PromotionMetaModel(
    @SerializedName("images") val images: List<PromotionImageModel>?,
    @SerializedName("expire_time") val endDate: String,
    @SerializedName("version") val version: Int,
    @SerializedName("skip_time") val skipTime: Int,
    @SerializedName("campaign") val campaign: String?
)
