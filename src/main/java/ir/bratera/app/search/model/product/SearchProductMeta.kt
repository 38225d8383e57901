/*
 * Carries search result metadata, the took and count numbers, plus a nested SEO block.
 */
package ir.bratera.app.search.model.product

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A new instance gets its own empty SearchProductSeo rather than null.
 */
data class SearchProductMeta(
        @SerializedName("took")
        var took: Int = 0,
        @SerializedName("count")
        var count: Int = 0,
        @SerializedName("seo")
        var seo: SearchProductSeo = SearchProductSeo()
) : Serializable
