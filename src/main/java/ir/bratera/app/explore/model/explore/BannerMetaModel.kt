/*
 * Gson-mapped banner metadata; every field is nullable, so missing JSON keys stay null.
 */
package ir.bratera.app.explore.model.explore

import com.google.gson.annotations.SerializedName

data class BannerMetaModel (
    @SerializedName("title") val title: String?,
    @SerializedName("link") val link: String?,
    @SerializedName("image") val image: Image?
)
{
    val imageUrl: String?
        get() {
            // This is null when image is absent.
            return image?.mobile
        }
}
