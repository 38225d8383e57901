/*
 * Gson-mapped models for a product discovery feed and the events around it. EventDiscovery holds
 * one page of discovery results, and the nested data classes carry long-press, click and
 * similar-product payloads. Each property is bound to a snake_case JSON key by @SerializedName.
 * Every constructor parameter has a default, so Kotlin generates a no-argument constructor and
 * keys absent from the JSON keep those defaults.
 */
package com.bratera.app.feature.discovery.presentation.event

import com.google.gson.annotations.SerializedName

/**
 * Every property is a mutable var, so an instance can be filled in field by field or populated by
 * Gson.
 */
class EventDiscovery {
    @SerializedName("page")
    var page: Int = 0

    @SerializedName("per_page")
    var perPage: Int = 0

    @SerializedName("segment")
    var segment: String = ""

    @SerializedName("product_list")
    var productList: ArrayList<ProductList> = arrayListOf()

    /**
     * Holds bare Int values rather than ProductList objects, and is kept separate from
     * productList.
     */
    @SerializedName("big_pic_products_list")
    var bigPicProductsList: ArrayList<Int> = arrayListOf()

    @SerializedName("page_id")
    var pageId: String = ""

    /**
     * Both prices are Long, while rating is Float with a default of 0F.
     */
    data class ProductList(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("rating")
        var rating: Float = 0F,
        @SerializedName("primary_price")
        var primaryPrice: Long = 0,
        @SerializedName("price")
        var price: Long = 0,
        @SerializedName("label")
        var label: String = ""
    )

    data class LongPressView(
        @SerializedName("discovery_page_id")
        var discoveryPageId: String = "",
        @SerializedName("product_id")
        var productId: Int = 0,
        @SerializedName("user_id")
        var userId: Int = 0
    )

    /**
     * The productId and vendorId fields here are Strings, whereas ProductList.id is an Int, so a
     * value taken from the feed must be converted before it is placed here.
     */
    data class DiscoveryClick(
        @SerializedName("product_id")
        var productId: String = "",
        @SerializedName("product_name")
        var productName: String = "",
        @SerializedName("has_video")
        var hasVideo: Boolean = false,
        @SerializedName("discovery_page_id")
        var discoveryPageId: String = "",
        @SerializedName("discovery_big_image")
        var discoveryBigImage: Boolean = false,
        @SerializedName("price")
        var price: Long = 0,
        @SerializedName("primary_price")
        var primaryPrice: Long = 0,
        @SerializedName("vendor_name")
        var vendorName: String = "",
        @SerializedName("vendor_id")
        var vendorId: String = "",
        @SerializedName("vendor_identifier")
        var vendorIdentifier: String = "",
        @SerializedName("is_in_user_wishlist")
        var isInUserWishlist: Boolean = false
    )

    /**
     * Pairs one main product with any number of similar ones, all using the two-field
     * SimilarProduct shape.
     */
    data class SimilarView(
        @SerializedName("main_product")
        var mainProduct: SimilarProduct = SimilarProduct(),
        @SerializedName("similar_products")
        var similarProducts: ArrayList<SimilarProduct> = arrayListOf()
    )

    /**
     * The vendorId field here is an Int, unlike the String vendorId in DiscoveryClick, so the two
     * click classes cannot share values without conversion.
     */
    data class SimilarClick(
        @SerializedName("main_product")
        var mainProduct: SimilarProduct = SimilarProduct(),
        @SerializedName("product_id")
        var productId: String = "",
        @SerializedName("product_name")
        var productName: String = "",
        @SerializedName("has_video")
        var hasVideo: Boolean = false,
        @SerializedName("price")
        var price: Long = 0,
        @SerializedName("primary_price")
        var primaryPrice: Long = 0,
        @SerializedName("vendor_name")
        var vendorName: String = "",
        @SerializedName("vendor_id")
        var vendorId: Int = 0,
        @SerializedName("vendor_identifier")
        var vendorIdentifier: String = "",
        @SerializedName("is_in_user_wishlist")
        var isInUserWishlist: Boolean = false
    )

    /**
     * Used by both SimilarView and SimilarClick, and carries only an Int id and a name.
     */
    data class SimilarProduct(
        @SerializedName("product_id")
        var productId: Int = 0,
        @SerializedName("product_name")
        var productName: String = ""
    )
}
