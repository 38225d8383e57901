/*
 * Holds a search product's SEO title, description and abstract, read by Gson from JSON keys of the
 * same names; every field defaults to an empty string.
 */
package ir.bratera.app.search2.products.domain.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SearchProductSeo(
    @SerializedName("title")
    var title: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("abstract")
    var abstract: String = ""
) : Serializable
