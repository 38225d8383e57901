/*
 * Meta block of a vendor search result; took and count both start at zero.
 */
package ir.bratera.app.search2.vendor.domain.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SearchProductMeta(
    @SerializedName("took")
    var took : Int = 0,
    @SerializedName("count")
    var count : Int = 0
): Serializable
