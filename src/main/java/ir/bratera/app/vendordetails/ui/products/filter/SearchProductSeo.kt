/*
 * Holds SEO text for a product search (title, description and abstract), mapped from the named
 * JSON keys by Gson and Java-serializable.
 */
package ir.bratera.app.vendordetails.ui.products.filter

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All three fields default to an empty string, so the class can be built with no arguments.
 */
@StabilityInferred(parameters = 0)
data class SearchProductSeo(
    @SerializedName("title")
    var title: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("abstract")
    var abstract: String = ""
) : Serializable
