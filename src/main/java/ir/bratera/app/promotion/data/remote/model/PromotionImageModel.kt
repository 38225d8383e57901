/*
 * Gson model for one promotion asset, either a static image or a Lottie animation, with an
 * optional tap destination.
 */
package ir.bratera.app.promotion.data.remote.model

import com.google.gson.annotations.SerializedName

data class PromotionImageModel(
    @SerializedName("type")
    val type: PromotionImageType,
    @SerializedName("url")
    val url: String,
    @SerializedName("littie")
    val lottie: String,
    @SerializedName("link")
    val destinationLink: String?,
)
