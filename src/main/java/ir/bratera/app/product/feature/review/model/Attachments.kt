/*
 * Models the photo attachments of a review. Each photo has up to four size variants, read from
 * upper-case JSON keys, and every class is Serializable.
 */
package ir.bratera.app.product.feature.review.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class Attachments(
    @SerializedName("photos")
    val photos: List<Photo>
) : Serializable {
    /**
     * Every size is nullable, so a photo may lack any variant and readers must handle null.
     */
    @StabilityInferred(parameters = 1)
    data class Photo(
        @SerializedName("EXTRA_SMALL")
        val eXTRASMALL: String?,
        @SerializedName("LARGE")
        val lARGE: String?,
        @SerializedName("MEDIUM")
        val mEDIUM: String?,
        @SerializedName("SMALL")
        val sMALL: String?
    ) : Serializable
}
