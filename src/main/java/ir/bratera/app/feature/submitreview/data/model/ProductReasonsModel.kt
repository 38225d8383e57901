/*
 * Pairs a reason's title with a GOOD or BAD type, both read from JSON.
 */
package ir.bratera.app.feature.submitreview.data.model

import com.google.gson.annotations.SerializedName

data class ProductReasonsModel(
    @SerializedName("title") var title: String? = null,
    @SerializedName("type") var type: ProductReasonsType? = null
)
