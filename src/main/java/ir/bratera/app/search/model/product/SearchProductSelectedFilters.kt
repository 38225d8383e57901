/*
 * Records the filters chosen for a product search: one Int price range plus category, city and
 * named-tag lists. Its categories, cities and namedTags keys match the ones in SearchProductFacet.
 */
package ir.bratera.app.search.model.product

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import ir.bratera.app.common.utils.other.model.Category
import ir.bratera.app.common.utils.other.model.Province
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.view.model.Tag

import java.io.Serializable
import java.util.ArrayList

data class SearchProductSelectedFilters(
        @SerializedName("priceRange")
        var priceRange: Int = 0,
        @SerializedName("categories")
        var categories: ArrayList<Category> = arrayListOf(),
        @SerializedName("cities")
        var cities: ArrayList<Province> = arrayListOf(),
        @SerializedName("namedTags")
        var named_tags: ArrayList<Tag> = arrayListOf()
) : Serializable {
    /**
     * Copies by a JSON round trip, so the lists and their elements are new objects. Edits to the
     * copy leave this instance unchanged, unlike the data class copy(), which shares the lists.
     */
    fun deepCopy(): SearchProductSelectedFilters {
        val json = Gson().toJson(this)
        // Passing the plain class is enough because Gson reads the list element types from the
        // declared field types.
        val searchProductSelectedFilters: SearchProductSelectedFilters = Gson().fromJson(json, SearchProductSelectedFilters::class.java)
        return searchProductSelectedFilters
    }
}
