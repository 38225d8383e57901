/*
 * Wraps the JSON "reasons" array of rating entries, which is null when absent.
 */
package ir.bratera.app.purchase.order.model

import com.google.gson.annotations.SerializedName

data class ProductReviewsMetadataModel(
    @SerializedName("reasons")
    val list: List<ProductReviewsMetadata>?
)
