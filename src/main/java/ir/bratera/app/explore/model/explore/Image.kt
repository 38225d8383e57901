package ir.bratera.app.explore.model.explore

import com.google.gson.annotations.SerializedName

/**
 * Read through BannerMetaModel.imageUrl; mobile stays null when the key is absent.
 */
data class Image(
    @SerializedName("mobile") val mobile: String?
)
