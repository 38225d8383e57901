/*
 * Holds the product-search filter criteria as one mutable, Gson-mapped object that can also go
 * through Java serialization. Each field has a default, so an empty constructor call gives a
 * filter with empty id lists, mostly false or null flags and no ranges. Callers fill in only the
 * fields they need, and the object is then serialized under the annotated keys.
 */
package com.bratera.app.feature.search.products.domain.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Filters(
    @SerializedName("adsImpressionDisable")
    var adsImpressionDisable: Boolean = false,
    @SerializedName("brateraTag")
    var brateraTag: ArrayList<Int> = arrayListOf(),
    @SerializedName("categories")
    var categories: ArrayList<Int> = arrayListOf(),
    @SerializedName("cities")
    var cities: ArrayList<Int> = arrayListOf(),
    @SerializedName("vendorScore ")
    var vendorScore: Boolean? = false,
    @SerializedName("deployment")
    var deployment: Int? = null,
    @SerializedName("deploymentLocation")
    var deploymentLocation: Int? = null,
    @SerializedName("discount")
    var discount: Int? = null,
    @SerializedName("freeShipping")
    var freeShipping: Boolean? = false,
    @SerializedName("hasDiscount")
    var hasDiscount: Boolean? = false,
    @SerializedName("isExists")
    var isExists: Boolean? = true,
    @SerializedName("maxPrice")
    var maxPrice: Int? = null,
    @SerializedName("maxRating")
    var maxRating: Int? = null,
    @SerializedName("maxSalesCount")
    var maxSalesCount: Int? = null,
    @SerializedName("maxSalesCountWeek")
    var maxSalesCountWeek: Int? = null,
    @SerializedName("maxVendorSalesCountWeek")
    var maxVendorSalesCountWeek: Int? = null,
    @SerializedName("minPrice")
    var minPrice: Int? = null,
    @SerializedName("minRating")
    var minRating: Int? = null,
    @SerializedName("minSalesCount")
    var minSalesCount: Int? = null,
    @SerializedName("minSalesCountWeek")
    var minSalesCountWeek: Int? = null,
    @SerializedName("minVendorSalesCountWeek")
    var minVendorSalesCountWeek: Int? = null,
    @SerializedName("namedTags")
    var namedTags: ArrayList<Int> = arrayListOf(),
    @SerializedName("newVendor")
    var newVendor: Int? = null,
    @SerializedName("provinces")
    var provinces: ArrayList<Int> = arrayListOf(),
    @SerializedName("queryNamedTags")
    var queryNamedTags: Int? = null,
    @SerializedName("queryTag")
    var queryTag: Int? = null,
    @SerializedName("shippableTo")
    var shippableTo : Int? = null,
    @SerializedName("shelves")
    var shelfID: Long? = null,
    @SerializedName("tagTitle")
    var tagTitle: String? = null,
    @SerializedName("vendorIdentifier")
    var vendorIdentifier: String? = null,
    @SerializedName("vendorTags")
    var vendorTags: ArrayList<Int> = arrayListOf(),
    @SerializedName("vendors")
    var vendors: ArrayList<Int> = arrayListOf(),
    @SerializedName("vendorSalesCount")
    var vendorSalesCount: Int? = null,
    @SerializedName("vendorActivatedAt")
    var vendorActivatedAt: Int? = null,
    @SerializedName("slug")
    var subcategory: String? = null,
    @SerializedName("dynamic_facet")
    var dynamicFacets: Map<String, String>? = null,
    @SerializedName("dynamic_facet_event")
    var dynamicFacetsForEvent: Map<String, Any>? = null,
    @SerializedName("sort")
    var sortTitle: String? = null,
    @SerializedName("userCityId")
    var userCityId: Long? = null,
) : Serializable {
    /** Only products ready to send (the older product list's "ready" argument). */
    @SerializedName("isReady")
    var isReady: Boolean? = null
}
