/*
 * Wraps the JSON "reasons" array; list stays null if that key is missing.
 */
package ir.bratera.app.feature.submitreview.data.model

import com.google.gson.annotations.SerializedName

data class ProductReviewsMetadataModel(
    @SerializedName("reasons") val list: List<ProductReviewsMetadata>?,
)
