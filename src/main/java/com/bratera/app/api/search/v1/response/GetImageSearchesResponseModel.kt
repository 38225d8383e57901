/*
 * Maps the JSON body of an image-search response onto Gson-bound types. The top-level JSON value
 * is an array, which fills a class that is itself an ArrayList of Product. Each Product nests
 * objects for status, media URLs by size, rating, vendor, ads and promotion. Every property is
 * nullable with a default, so a missing key leaves a value empty instead of failing parsing.
 * @SerializedName ties each property to its JSON key, so Kotlin names can be changed freely but
 * key strings cannot.
 */
package com.bratera.app.api.search.v1.response

import com.google.gson.annotations.SerializedName

/**
 * Extending ArrayList with a concrete element type lets Gson read a bare JSON array straight into
 * this class, and callers iterate it as a List of Product. An empty array gives an empty list.
 */
class GetImageSearchesResponseModel : ArrayList<GetImageSearchesResponseModel.Product>() {
    /**
     * Every constructor parameter has a default, so Kotlin also generates a no-argument
     * constructor that Gson can use. A missing key then keeps its default, for example ads stays
     * Ads(), while an explicit JSON null still sets the property to null. JSON key matching is
     * case-sensitive, so "IsSaleable" must stay capitalised exactly as the payload sends it.
     * Similar data appears twice: a product-level "has_delivery" and a vendor-level one, and a
     * single "photo" object next to a "photos" list of strings.
     */
    data class Product(
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("price")
        val price: Long? = null,
        @SerializedName("status")
        val status: Status? = null,
        @SerializedName("stock")
        val stock: Long? = null,
        @SerializedName("photo")
        val photo: Photo? = null,
        @SerializedName("rating")
        val rating: Rating? = null,
        @SerializedName("primaryPrice")
        val primaryPrice: Long? = null,
        @SerializedName("preparationDays")
        val preparationDays: Int? = null,
        @SerializedName("weight")
        val weight: Long? = null,
        @SerializedName("freeShippingToIran")
        val freeShippingToIran: Long? = null,
        @SerializedName("freeShippingToSameCity")
        val freeShippingToSameCity: Long? = null,
        @SerializedName("categoryId")
        val categoryId: Long? = null,
        @SerializedName("video")
        val video: Video? = null,
        @SerializedName("has_delivery")
        val hasDelivery: Boolean? = null,
        @SerializedName("has_variation")
        val hasVariation: Boolean? = null,
        @SerializedName("vendor")
        val vendor: Vendor? = null,
        @SerializedName("ads")
        val ads: Ads? = Ads(),
        @SerializedName("isFreeShipping")
        val isFreeShipping : Boolean? = null,
        @SerializedName("canAddToCart")
        val canAddToCart : Boolean? = null,
        @SerializedName("IsSaleable")
        val isSaleable : Boolean? = null,
        @SerializedName("mainAttribute")
        val mainAttribute : String? = null,
        @SerializedName("has_mlt")
        val hasMlt : Boolean? = null,
        @SerializedName("currentPromotion")
        val currentPromotion : CurrentPromotion? = null,
        @SerializedName("isVendorOnline")
        val isVendorOnline : Boolean? = null,
        @SerializedName("listingIds")
        val listingIds : ArrayList<String>? = null,
        @SerializedName("matchType")
        val matchType : String? = null,
        @SerializedName("photos")
        val photos : List<String>? = null,

        ) {

        // Shared by Product.status and Vendor.status. parentId holds the id of a parent status as
        // a plain number, not a nested Status.
        data class Status(
            @SerializedName("id")
            val id: Long? = null,
            @SerializedName("title")
            val title: String? = null,
            @SerializedName("parent_id")
            val parentId: Long? = null,
            @SerializedName("description")
            val description: String? = null
        )

        // Keys are upper-case size names, each mapping to one image URL string. Any size may be
        // absent, so callers choose a fallback size themselves.
        data class Photo(
            @SerializedName("EXTRA_SMALL")
            val extraSmall: String? = null,
            @SerializedName("LARGE")
            val large: String? = null,
            @SerializedName("MEDIUM")
            val medium: String? = null,
            @SerializedName("SMALL")
            val small: String? = null
        )

        // average is a Double, so it can hold fractional values. count is the number of ratings it
        // was computed from, and both are null when the key is absent.
        data class Rating(
            @SerializedName("average")
            val average: Double? = null,
            @SerializedName("count")
            val count: Int? = null
        )


        // Same size-keyed shape as Photo, but holding video URLs.
        data class Video(
            @SerializedName("EXTRA_SMALL")
            val extraSmall: String? = null,
            @SerializedName("LARGE")
            val large: String? = null,
            @SerializedName("MEDIUM")
            val medium: String? = null,
            @SerializedName("SMALL")
            val small: String? = null
        )

        // The free-shipping fields here are Int, whereas the same-named fields on Product are
        // Long, so comparing the two needs a conversion.
        data class Vendor(
            @SerializedName("name")
            val name: String? = null,
            @SerializedName("identifier")
            val identifier: String? = null,
            @SerializedName("statusId")
            val statusId: Long? = null,
            @SerializedName("freeShippingToIran")
            val freeShippingToIran: Int? = null,
            @SerializedName("freeShippingToSameCity")
            val freeShippingToSameCity: Int? = null,
            @SerializedName("cityId")
            val cityId: Long? = null,
            @SerializedName("provinceId")
            val provinceId: Long? = null,
            @SerializedName("has_delivery")
            val hasDelivery: Boolean? = null,
            @SerializedName("score")
            val score: Int? = null,
            @SerializedName("id")
            val id: Long? = null,
            @SerializedName("status")
            val status: Status? = null,
            @SerializedName("owner")
            val owner: Owner? = null
        )

        // hashId is a string identifier carried alongside the numeric id.
        data class Owner(
            @SerializedName("city")
            val city: String? = null,
            @SerializedName("id")
            val id: Long? = null,
            @SerializedName("hashId")
            val hashId: String? = null
        )

        // Same size-keyed URL shape as Photo and Video.
        data class Avatar(
            @SerializedName("EXTRA_SMALL")
            val extraSmall: String? = null,
            @SerializedName("LARGE")
            val large: String? = null,
            @SerializedName("MEDIUM")
            val medium: String? = null,
            @SerializedName("SMALL")
            val small: String? = null
        )

        // Nests an Avatar and repeats the city, hashId and id fields found in Owner.
        data class User(
            @SerializedName("avatar")
            val avatar: Avatar? = null,
            @SerializedName("city")
            val city: String? = null,
            @SerializedName("hashId")
            val hashId: String? = null,
            @SerializedName("id")
            val id: Long? = null,
            @SerializedName("name")
            val name: String? = null
        )

        // offerId is the only field read from the "ads" object.
        data class Ads(
            @SerializedName("offerId")
            val offerId : String? = null
        )
        // The property badgeTitle reads the JSON key "cardBadgeTitle". endTime is kept as a raw
        // string, and no date parsing happens here.
        data class CurrentPromotion(
            @SerializedName("title")
            val title : String? = null,
            @SerializedName("cardBadgeTitle")
            val badgeTitle : String? = null,
            @SerializedName("link")
            val link : String? = null,
            @SerializedName("endTime")
            val endTime : String? = null,
            @SerializedName("type")
            val type : String? = null,
        )
    }
}
