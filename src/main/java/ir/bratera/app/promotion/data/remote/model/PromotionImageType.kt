/*
 * Asset kinds that Gson maps from the JSON strings "image" and "lottie".
 */
package ir.bratera.app.promotion.data.remote.model

import com.google.gson.annotations.SerializedName

enum class PromotionImageType {
    @SerializedName("image")
    IMAGE,
    @SerializedName("lottie")
    LOTTIE
}
