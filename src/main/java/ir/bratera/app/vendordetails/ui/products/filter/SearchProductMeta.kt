/*
 * Holds search result metadata read by Gson: took and count default to zero, and seo defaults to
 * an empty SearchProductSeo.
 */
package ir.bratera.app.vendordetails.ui.products.filter

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SearchProductMeta(
    @SerializedName("took")
    var took: Int = 0,
    @SerializedName("count")
    var count: Int = 0,
    @SerializedName("seo")
    var seo: SearchProductSeo = SearchProductSeo()
) : Serializable
