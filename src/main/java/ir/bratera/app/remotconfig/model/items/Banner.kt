package ir.bratera.app.remotconfig.model.items

import com.google.gson.annotations.SerializedName

/**
 * Each field becomes an empty string when its key is absent from the JSON, not null.
 */
data class Banner(
    @SerializedName("photo_url")
    var photo_url: String = "",
    @SerializedName("link")
    var link: String = ""
) {
    /** The older invite page's names of photo_url and link. */
    fun getImageUrl(): String = photo_url
    fun getDeepLink(): String = link
}
