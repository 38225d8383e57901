/*
 * Maps the server's media type strings onto the two promotion kinds.
 */
package ir.bratera.app.splash.ui.promotion.data.remote.model

import com.google.gson.annotations.SerializedName

enum class PromotionImageType {
    @SerializedName("image")
    IMAGE,
    @SerializedName("lottie")
    LOTTIE
}
