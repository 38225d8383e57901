/*
 * Describes one promotion media item sent by the server: its kind, image URL, Lottie source and
 * optional tap destination.
 */
package ir.bratera.app.splash.ui.promotion.data.remote.model

import com.google.gson.annotations.SerializedName

data class PromotionImageModel(
    @SerializedName("type")
    val type: PromotionImageType,
    @SerializedName("url")
    val url:String,
    @SerializedName("littie")
    val lottie:String,
    @SerializedName("link")
    val destinationLink:String?
)
