/*
 * Gson fills list from the JSON "reasons" key; list is null when that key is absent.
 */
package ir.bratera.app.product.model

import com.google.gson.annotations.SerializedName

data class ProductReviewsMetadataModel(
    @SerializedName("reasons") val list: List<ProductReviewsMetadata>?
)
