/*
 * Holds the chosen filter values for a product search (one price range value plus categories,
 * shelves, cities and named tags) and can make an independent copy of itself.
 */
package ir.bratera.app.vendordetails.ui.products.filter

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import ir.bratera.app.common.utils.other.model.Category
import ir.bratera.app.common.utils.other.model.Province
import ir.bratera.app.common.utils.other.model.Shelf
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.view.model.Tag

import java.io.Serializable
import java.util.ArrayList

data class SearchProductSelectedFilters(
    @SerializedName("priceRange")
    var priceRange: Long = 0,
    @SerializedName("categories")
    var categories: ArrayList<Category> = arrayListOf(),
    @SerializedName("shelves")
    var shelves: ArrayList<Shelf> = arrayListOf(),
    @SerializedName("cities")
    var cities: ArrayList<Province> = arrayListOf(),
    @SerializedName("namedTags")
    var named_tags: ArrayList<Tag> = arrayListOf()
) : Serializable {
    /**
     * The copy goes out to JSON and back, so it gets new lists and new list items; a plain copy()
     * would share the same ArrayList instances, and edits through one object would show in the
     * other.
     */
    fun deepCopy(): SearchProductSelectedFilters {
        return Gson().fromJson(Gson().toJson(this), SearchProductSelectedFilters::class.java)
    }
}
