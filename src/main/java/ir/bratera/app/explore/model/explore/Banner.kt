package ir.bratera.app.explore.model.explore

import com.google.gson.annotations.SerializedName

/**
 * One entry of a banner slider: the image to show and the link a click opens.
 */
data class Banner(
    @SerializedName("id") val id: Int?,
    @SerializedName("metadata") val meta: Meta?
) {
    data class Meta(
        @SerializedName("image") val image: Photo?,
        @SerializedName("link") val link: String?
    )
}
