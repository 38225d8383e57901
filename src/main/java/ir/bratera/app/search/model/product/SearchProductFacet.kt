/*
 * Holds the facet data read by Gson from a product search: minimum and maximum price, a list of
 * price values, and lists of categories, shelves, cities, provinces, vendors and named tags. Every
 * constructor parameter has a default, so Kotlin also generates a no-argument constructor and a
 * fresh instance starts with zeros and empty lists.
 */
package ir.bratera.app.search.model.product

import com.google.gson.annotations.SerializedName

import ir.bratera.app.common.utils.other.model.Category
import ir.bratera.app.common.utils.other.model.Province
import ir.bratera.app.common.utils.other.model.Shelf
import ir.bratera.app.common.utils.other.model.Vendor
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.view.model.Tag

import java.io.Serializable
import java.util.ArrayList

/**
 * The cities and provinces lists share the Province type, and named_tags is mapped to the JSON key
 * namedTags by its annotation rather than by its property name.
 */
data class SearchProductFacet(
        @SerializedName("minPrice")
        var minPrice: Int = 0,
        @SerializedName("maxPrice")
        var maxPrice: Int = 0,
        @SerializedName("prices")
        var prices: ArrayList<Int> = arrayListOf(),
        @SerializedName("categories")
        var categories: ArrayList<Category> = arrayListOf(),
        @SerializedName("shelves")
        var shelves: ArrayList<Shelf> = arrayListOf(),
        @SerializedName("cities")
        var cities: ArrayList<Province> = arrayListOf(),
        @SerializedName("provinces")
        var provinces: ArrayList<Province> = arrayListOf(),
        @SerializedName("vendors")
        var vendors: ArrayList<Vendor> = arrayListOf(),
        @SerializedName("namedTags")
        var named_tags: ArrayList<Tag> = arrayListOf()
) : Serializable
