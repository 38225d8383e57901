/*
 * Holds one set of product-listing filter and sort criteria in a single mutable object that Gson
 * can map to and from JSON, with each property's JSON key set by its annotation. Several keys
 * differ from the Kotlin names: shelfID uses "shelves", subcategory uses "slug", sortTitle uses
 * "sort" and dynamicFacets uses "dynamic_facet". The class also implements Java serialization, so
 * all of its fields go through that path as well.
 */
package ir.bratera.app.vendordetails.ui.products.filter

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor;
 * Gson can use it, and keys missing from the JSON then keep their defaults: empty lists, false
 * flags, isExists true and null for everything else. The data-class copy() is shallow, so a copy
 * shares the same ArrayList and Map instances, and changing a list in one object changes it in the
 * other. Java serialization only succeeds if every value placed in dynamicFacetsForEvent is itself
 * serializable.
 */
data class Filters(
    @SerializedName("adsImpressionDisable")
    var adsImpressionDisable: Boolean = false,

    @SerializedName("brateraTag")
    var brateraTag: ArrayList<Long> = ArrayList(),
    @SerializedName("categories")
    var categories: ArrayList<Long> = ArrayList(),
    @SerializedName("cities")
    var cities: ArrayList<Long> = ArrayList(),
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
    var maxPrice: Long? = null,
    @SerializedName("maxRating")
    var maxRating: Int? = null,
    @SerializedName("maxSalesCount")
    var maxSalesCount: Int? = null,
    @SerializedName("maxSalesCountWeek")
    var maxSalesCountWeek: Int? = null,
    @SerializedName("maxVendorSalesCountWeek")
    var maxVendorSalesCountWeek: Int? = null,
    @SerializedName("minPrice")
    var minPrice: Long? = null,
    @SerializedName("minRating")
    var minRating: Int? = null,
    @SerializedName("minSalesCount")
    var minSalesCount: Int? = null,
    @SerializedName("minSalesCountWeek")
    var minSalesCountWeek: Int? = null,
    @SerializedName("minVendorSalesCountWeek")
    var minVendorSalesCountWeek: Int? = null,
    @SerializedName("namedTags")
    var namedTags: ArrayList<Int> = ArrayList(),
    @SerializedName("newVendor")
    var newVendor: Int? = null,
    @SerializedName("provinces")
    var provinces: ArrayList<Int> = ArrayList(),
    @SerializedName("queryNamedTags")
    var queryNamedTags: Int? = null,
    @SerializedName("queryTag")
    var queryTag: Int? = null,
    @SerializedName("shippableTo")
    var shippableTo: Int? = null,
    @SerializedName("shelves")
    var shelfID: Long? = null,
    @SerializedName("tagTitle")
    var tagTitle: String? = null,
    @SerializedName("vendorIdentifier")
    var vendorIdentifier: String? = null,
    @SerializedName("vendorTags")
    var vendorTags: ArrayList<Long> = ArrayList(),
    @SerializedName("vendors")
    var vendors: ArrayList<Long> = ArrayList(),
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
) : Serializable
