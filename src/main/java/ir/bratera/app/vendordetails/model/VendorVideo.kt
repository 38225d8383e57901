/*
 * Holds a vendor video's url and thumbnail strings, each left null when its JSON key is absent.
 */
package ir.bratera.app.vendordetails.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VendorVideo(
        @field:SerializedName("url")
        val url: String? = null,
        @field:SerializedName("thumbnail")
        val thumbnail: String? = null
) : Serializable
