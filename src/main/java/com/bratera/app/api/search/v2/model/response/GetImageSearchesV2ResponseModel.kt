/*
 * Describes the JSON body of an image search result as Gson-bound data classes: a list of
 * products, filter facets and sort options. Gson fills each property from the key named in its
 * SerializedName annotation, so properties can be renamed freely but each annotation string must
 * match the server key exactly, including the mix of snake_case, camelCase and the capitalized
 * "IsSaleable". Every constructor parameter has a default, so Kotlin emits a no-arg constructor
 * that Gson uses, and any key missing from the JSON keeps its default. The nested types only hold
 * parsed values and carry no behavior.
 */
package com.bratera.app.api.search.v2.model.response

import com.google.gson.annotations.SerializedName

/**
 * Root of the response; each of the three lists is null rather than empty when its key is absent,
 * so readers see null for a missing section.
 */
data class GetImageSearchesV2ResponseModel(
    @SerializedName("products")
    val products: List<Product>?=null,
    @SerializedName("dynamic_facets")
    val dynamicFacets: List<DynamicFacetItem>?=null,
    @SerializedName("sorts")
    val sorts: List<Sort>?=null,
) {
    /**
     * One sort option; selected is a nullable Boolean, so an absent flag stays null and is
     * distinct from false.
     */
    data class Sort(
        @SerializedName("id")
        val id: String?=null,
        @SerializedName("title")
        val title: String?=null,
        @SerializedName("selected")
        val selected: Boolean?=null,
    )


    /**
     * Product card data; ads is the only property whose default is not null. If the JSON omits
     * "ads", ads is an Ads with a null offerId, but an explicit "ads": null overwrites that
     * default with null. Product and Vendor share the nested Status type.
     */
    data class Product(
        @SerializedName("id")
        val id: Long?=null,
        @SerializedName("name")
        val name: String?=null,
        @SerializedName("price")
        val price: Long?=null,
        @SerializedName("status")
        val status: Status?=null,
        @SerializedName("stock")
        val stock: Long?=null,
        @SerializedName("photo")
        val photo: Photo?=null,
        @SerializedName("rating")
        val rating: Rating?=null,
        @SerializedName("primaryPrice")
        val primaryPrice: Long?=null,
        @SerializedName("preparationDays")
        val preparationDays: Int?=null,
        @SerializedName("weight")
        val weight: Long?=null,
        @SerializedName("freeShippingToIran")
        val freeShippingToIran: Long?=null,
        @SerializedName("freeShippingToSameCity")
        val freeShippingToSameCity: Long?=null,
        @SerializedName("categoryId")
        val categoryId: Long?=null,
        @SerializedName("video")
        val video: Video?=null,
        @SerializedName("has_delivery")
        val hasDelivery: Boolean?=null,
        @SerializedName("has_variation")
        val hasVariation: Boolean?=null,
        @SerializedName("vendor")
        val vendor: Vendor?=null,
        @SerializedName("ads")
        val ads: Ads? = Ads(),
        @SerializedName("isFreeShipping")
        val isFreeShipping: Boolean?=null,
        @SerializedName("canAddToCart")
        val canAddToCart: Boolean?=null,
        @SerializedName("IsSaleable")
        val isSaleable: Boolean?=null,
        @SerializedName("mainAttribute")
        val mainAttribute: String?=null,
        @SerializedName("has_mlt")
        val hasMlt: Boolean?=null,
        @SerializedName("currentPromotion")
        val currentPromotion: CurrentPromotion?=null,
        @SerializedName("isVendorOnline")
        val isVendorOnline: Boolean?=null,
        @SerializedName("listingIds")
        val listingIds: ArrayList<String>?=null,
        @SerializedName("matchType")
        val matchType: String?=null,
        @SerializedName("photos")
        val photos: List<String>?=null,
    ) {
        // Seller details nested in Product.vendor; the two free-shipping fields are Int here but
        // Long on Product, so a value above Int range fails parsing only in this object.
        data class Vendor(
            @SerializedName("name")
            val name: String?=null,
            @SerializedName("identifier")
            val identifier: String?=null,
            @SerializedName("statusId")
            val statusId: Long?=null,
            @SerializedName("freeShippingToIran")
            val freeShippingToIran: Int?=null,
            @SerializedName("freeShippingToSameCity")
            val freeShippingToSameCity: Int?=null,
            @SerializedName("cityId")
            val cityId: Long?=null,
            @SerializedName("provinceId")
            val provinceId: Long?=null,
            @SerializedName("has_delivery")
            val hasDelivery: Boolean?=null,
            @SerializedName("score")
            val score: Int?=null,
            @SerializedName("id")
            val id: Long?=null,
            @SerializedName("status")
            val status: Status?=null,
            @SerializedName("owner")
            val owner: Owner?=null,
        )

        // Promotion shown on a card; badgeTitle is read from the "cardBadgeTitle" key, and endTime
        // is kept as the raw string without being parsed into a time value.
        data class CurrentPromotion(
            @SerializedName("title")
            val title: String?=null,
            @SerializedName("cardBadgeTitle")
            val badgeTitle: String?=null,
            @SerializedName("link")
            val link: String?=null,
            @SerializedName("endTime")
            val endTime: String?=null,
            @SerializedName("type")
            val type: String?=null,
        )

        // Groups an Avatar with the city, hashId, id and name keys of one account.
        data class User(
            @SerializedName("avatar")
            val avatar: Avatar?=null,
            @SerializedName("city")
            val city: String?=null,
            @SerializedName("hashId")
            val hashId: String?=null,
            @SerializedName("id")
            val id: Long?=null,
            @SerializedName("name")
            val name: String?=null,
        )

        // Holds only the offerId key; Product.ads defaults to an empty instance of this type.
        data class Ads(
            @SerializedName("offerId")
            val offerId: String?=null,
        )

        // Vendor owner reference with city, id and hashId, filled from Vendor.owner.
        data class Owner(
            @SerializedName("city")
            val city: String?=null,
            @SerializedName("id")
            val id: Long?=null,
            @SerializedName("hashId")
            val hashId: String?=null,
        )

        // Image keys are the upper-case size names, for example "SMALL" fills small.
        data class Avatar(
            @SerializedName("EXTRA_SMALL")
            val extraSmall: String?=null,
            @SerializedName("LARGE")
            val large: String?=null,
            @SerializedName("MEDIUM")
            val medium: String?=null,
            @SerializedName("SMALL")
            val small: String?=null,
        )

        // Shared by Product.status and Vendor.status; parentId comes from the snake_case
        // "parent_id" key.
        data class Status(
            @SerializedName("id")
            val id: Long?=null,
            @SerializedName("title")
            val title: String?=null,
            @SerializedName("parent_id")
            val parentId: Long?=null,
            @SerializedName("description")
            val description: String?=null,
        )

        // Has the same four size keys as Video and Avatar, but as separate types their values
        // cannot be assigned to each other without copying.
        data class Photo(
            @SerializedName("EXTRA_SMALL")
            val extraSmall: String?=null,
            @SerializedName("LARGE")
            val large: String?=null,
            @SerializedName("MEDIUM")
            val medium: String?=null,
            @SerializedName("SMALL")
            val small: String?=null,
        )

        // Video variants use the same upper-case size keys as Photo.
        data class Video(
            @SerializedName("EXTRA_SMALL")
            val extraSmall: String?=null,
            @SerializedName("LARGE")
            val large: String?=null,
            @SerializedName("MEDIUM")
            val medium: String?=null,
            @SerializedName("SMALL")
            val small: String?=null,
        )

        // Both values are nullable, so a missing "count" gives null, not 0.
        data class Rating(
            @SerializedName("average")
            val average: Double?=null,
            @SerializedName("count")
            val count: Int?=null,
        )
    }

    /**
     * One filter facet; steps accepts fractional numbers, while min and max are Long, so a
     * fractional value such as 2.5 in "min" makes Gson throw instead of rounding.
     */
    data class DynamicFacetItem(
        @SerializedName("title")
        val title: String?=null,
        @SerializedName("type")
        val type: Type?=null,
        @SerializedName("key")
        val key: String?=null,
        @SerializedName("steps")
        val steps: ArrayList<Double>?=null,
        @SerializedName("min")
        val min: Long?=null,
        @SerializedName("max")
        val max: Long?=null,

        @SerializedName("items")
        val items: List<Item>?=null
    ) {
        /**
         * Facet values form a tree through children; a leaf has null children when the key is
         * absent, and id is a String while parentId is an Int.
         */
        data class Item(
            @SerializedName("key")
            val key: String?=null,
            @SerializedName("title")
            val title: String?=null,
            @SerializedName("count")
            val count: Int?=null,
            @SerializedName("id")
            val id: String?=null,
            @SerializedName("parent_id")
            val parentId: Int?=null,
            @SerializedName("slug")
            val slug: String?=null,
            @SerializedName("children")
            val children: List<Item>?=null,
        )

        /**
         * Facet kinds; a "type" string matching no constant below leaves DynamicFacetItem.type
         * null instead of failing the parse.
         */
        enum class Type {
            /**
             * Each SerializedName gives the JSON spelling used for both reading and writing, for
             * example "intRange" maps to RANGE.
             */
            @SerializedName("switch")
            SWITCH,
            @SerializedName("rate")
            RATE,
            @SerializedName("intRange")
            RANGE,
            @SerializedName("city")
            CITY,
            @SerializedName("sameCity")
            SAME_CITY
        }
    }
}
