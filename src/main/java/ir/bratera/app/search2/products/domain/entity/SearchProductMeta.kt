/*
 * Carries search metadata from the response: the took value, the result count and SEO data, each
 * with a default when its key is missing.
 */
package ir.bratera.app.search2.products.domain.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SearchProductMeta(
    @SerializedName(value = "took") var took: Int = 0,
    @SerializedName(value = "count") var count: Int = 0,
    @SerializedName(value = "seo") var seo: SearchProductSeo = SearchProductSeo(),
) : Serializable
