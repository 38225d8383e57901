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
)
