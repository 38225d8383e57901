/*
 * Vendor-side metadata for a search response: took and count, both zero unless the JSON sets them.
 */
package ir.bratera.app.search.model.vendor

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SearchProductMeta(
    @SerializedName("took")
    var took: Int = 0,
    @SerializedName("count")
    var count: Int = 0
) : Serializable {
}
