/*
 * Holds title, description and abstract text, each starting empty rather than null when created
 * without arguments.
 */
package ir.bratera.app.search.model.product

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
