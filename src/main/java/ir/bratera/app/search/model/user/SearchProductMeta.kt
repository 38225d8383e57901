/*
 * Holds Gson-mapped user search metadata, took and count, each zero by default.
 */
package ir.bratera.app.search.model.user

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SearchProductMeta(
    @SerializedName("took")
    var took: Int = 0,
    @SerializedName("count")
    var count: Int = 0
) : Serializable {
}
