package ir.bratera.app.vendordetails.model

import com.google.gson.annotations.SerializedName

/**
 * The shop's channel on the Bale messenger; link is null when the shop has none.
 */
data class ResponseBaleChannel(
    @SerializedName("link")
    val link: String? = null
)
