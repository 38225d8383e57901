/*
 * Records the filters a search has applied, with the same JSON keys as the facets. It can clone
 * itself, so the copy can be edited without changing the original's lists.
 */
package ir.bratera.app.search2.products.domain.entity

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import ir.bratera.app.common.utils.other.model.Category
import ir.bratera.app.common.utils.other.model.Province
import ir.bratera.app.common.utils.other.model.Shelf
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.view.model.Tag
import java.io.Serializable

data class SearchProductSelectedFilters(
    @SerializedName(value = "priceRange") var priceRange: Int = 0,
    @SerializedName(value = "categories") var categories: ArrayList<Category> = arrayListOf(),
    @SerializedName(value = "shelves") var shelves: ArrayList<Shelf> = arrayListOf(),
    @SerializedName(value = "cities") var cities: ArrayList<Province> = arrayListOf(),
    @SerializedName(value = "namedTags") var named_tags: ArrayList<Tag> = arrayListOf(),
) : Serializable {
    /**
     * Round-trips through Gson JSON rather than using copy(), because copy() would share the same
     * ArrayList objects. The result holds new lists with newly built items.
     */
    fun deepCopy(): SearchProductSelectedFilters {
        return Gson().fromJson(
            Gson().toJson(this@SearchProductSelectedFilters),
            SearchProductSelectedFilters::class.java
        )
    }
}
