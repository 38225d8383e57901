/*
 * Lists the filter options a search offers: price bounds and price steps, categories, shelves,
 * places, vendors and named tags. Each field is read from the JSON key in its annotation and
 * defaults to zero or an empty list when that key is absent.
 */
package ir.bratera.app.search2.products.domain.entity

import com.google.gson.annotations.SerializedName
import ir.bratera.app.common.utils.other.model.Category
import ir.bratera.app.common.utils.other.model.Province
import ir.bratera.app.common.utils.other.model.Shelf
import ir.bratera.app.common.utils.other.model.Vendor
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.view.model.Tag
import java.io.Serializable

data class SearchProductFacet(
    @SerializedName(value = "minPrice") var minPrice: Int = 0,
    @SerializedName(value = "maxPrice") var maxPrice: Int = 0,
    @SerializedName(value = "prices") var prices: ArrayList<Int> = arrayListOf(),
    @SerializedName(value = "categories") var categories: ArrayList<Category> = arrayListOf(),
    @SerializedName(value = "shelves") var shelves: ArrayList<Shelf> = arrayListOf(),
    @SerializedName(value = "cities") var cities: List<Province> = arrayListOf(),
    @SerializedName(value = "provinces") var provinces: ArrayList<Province> = arrayListOf(),
    @SerializedName(value = "vendors") var vendors: ArrayList<Vendor> = arrayListOf(),
    @SerializedName(value = "namedTags") var named_tags: ArrayList<Tag> = arrayListOf()
) : Serializable
