/*
 * Gson model of promotion metadata: the asset list, expiry string, version, skip time and optional
 * campaign.
 */
package ir.bratera.app.promotion.data.remote.model

import com.google.gson.annotations.SerializedName

data class PromotionMetaModel(
    @SerializedName("images")
    val images: List<PromotionImageModel>?,
    @SerializedName("expire_time")
    val endDate: String,
    @SerializedName("version")
    val version:Int,
    @SerializedName("skip_time")
    val skipTime:Int,
    @SerializedName("campaign")
    val campaign:String?
)
