/*
 * Holds the filter options a product search offers, read by Gson from the JSON keys named in each
 * SerializedName: a minimum and maximum price, a price list, and lists of categories, shelves,
 * cities, provinces, vendors and named tags.
 */
package ir.bratera.app.vendordetails.ui.products.filter

import com.google.gson.annotations.SerializedName

import ir.bratera.app.common.utils.other.model.Category
import ir.bratera.app.common.utils.other.model.Province
import ir.bratera.app.common.utils.other.model.Shelf
import ir.bratera.app.common.utils.other.model.Vendor
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.view.model.Tag

import java.io.Serializable
import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin also makes a no-arg constructor; Gson uses it, which
 * leaves zero prices and empty lists for keys missing from the JSON.
 */
data class SearchProductFacet(
    @SerializedName("minPrice")
    var minPrice: Long = 0,
    @SerializedName("maxPrice")
    var maxPrice: Long = 0,
    @SerializedName("prices")
    var prices: ArrayList<Long> = arrayListOf(),
    @SerializedName("categories")
    var categories: ArrayList<Category> = arrayListOf(),
    @SerializedName("shelves")
    var shelves: ArrayList<Shelf> = arrayListOf(),
    @SerializedName("cities")
    var cities: List<Province> = arrayListOf(),
    @SerializedName("provinces")
    var provinces: ArrayList<Province> = arrayListOf(),
    @SerializedName("vendors")
    var vendors: ArrayList<Vendor> = arrayListOf(),
    @SerializedName("namedTags")
    var named_tags: ArrayList<Tag> = arrayListOf()
) : Serializable
