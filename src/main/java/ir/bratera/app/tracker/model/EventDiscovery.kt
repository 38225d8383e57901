/*
 * Defines the data models for tracking events, with Gson's @SerializedName tying each Kotlin
 * property to a snake_case JSON key. EventDiscovery holds one discovery page's paging and product
 * lists. The nested data classes describe views and clicks in the discovery and similar-product
 * sections, plus a long press. Kotlin nested classes are static, so each one can be built without
 * an EventDiscovery. Every property has a default, which also gives each data class a no-argument
 * constructor.
 */
package ir.bratera.app.tracker.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * All properties are mutable with non-null defaults, so a fresh instance serializes as page 0,
 * empty strings and empty arrays rather than missing or null keys.
 */
class EventDiscovery {
    //Start of Discovery
    @SerializedName("page")
    var page: Int = 0

    @SerializedName("per_page")
    var per_page: Int = 0

    @SerializedName("segment")
    var segment: String = ""

    /**
     * Uses java.util.ArrayList, so Gson fills it with ProductList entries when deserializing, and
     * callers can add to it in place.
     */
    @SerializedName("product_list")
    var product_list = ArrayList<ProductList>()

    /**
     * Holds bare Ints, unlike product_list, which holds full ProductList objects.
     */
    @SerializedName("big_pic_products_list")
    var big_pic_products_list = ArrayList<Int>()

    @SerializedName("page_id")
    var page_id: String = ""

    //Discovery View
    data class DiscoveryObject(
        @SerializedName("discovery_page_id")
        var discovery_page_id: String = "",
        @SerializedName("discovery_big_image")
        var discovery_big_image: Boolean = false
    ) : Serializable

    /**
     * Unlike DiscoveryObject and the click classes, this class does not implement Serializable.
     * Prices are Long, so values above the Int range fit.
     */
    data class ProductList(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("rating")
        var rating: Float = 0.0f,
        @SerializedName("primary_price")
        var primary_price: Long = 0,
        @SerializedName("price")
        var price: Long = 0,
        @SerializedName("label")
        var label: String = ""
    )

    //Discovery Click
    data class DiscoveryClick(
        @SerializedName("product_id")
        var product_id: String = "",
        @SerializedName("product_name")
        var product_name: String = "",
        @SerializedName("has_video")
        var has_video: Boolean = false,
        @SerializedName("discovery_page_id")
        var discovery_page_id: String = "",
        @SerializedName("discovery_big_image")
        var discovery_big_image: Boolean = false,
        @SerializedName("price")
        var price: Long = 0,
        @SerializedName("primary_price")
        var primary_price: Long = 0,
        @SerializedName("vendor_name")
        var vendor_name: String = "",
        @SerializedName("vendor_id")
        var vendor_id: String = "",
        @SerializedName("vendor_identifier")
        var vendor_identifier: String = "",
        @SerializedName("is_in_user_wishlist")
        var is_in_user_wishlist: Boolean = false
    ) : Serializable

    //Similar View
    data class SimilarView(
        @SerializedName("main_product")
        var main_product: SimilarProduct = SimilarProduct(),
        @SerializedName("similar_products")
        var similar_products: ArrayList<SimilarProduct> = ArrayList()
    )

    /**
     * Its no-argument default (id 0, empty name) is the default main_product of SimilarView and
     * SimilarClick. Its Int product_id differs from SimilarClick's String product_id, so copying
     * one into the other needs a conversion.
     */
    data class SimilarProduct(
        @SerializedName("product_id")
        var product_id: Int = 0,
        @SerializedName("product_name")
        var product_name: String = ""
    )

    //Similar Click
    data class SimilarClick(
        @SerializedName("main_product")
        var main_product: SimilarProduct = SimilarProduct(),
        @SerializedName("product_id")
        var product_id: String = "",
        @SerializedName("product_name")
        var product_name: String = "",
        @SerializedName("has_video")
        var has_video: Boolean = false,
        @SerializedName("price")
        var price: Long = 0,
        @SerializedName("primary_price")
        var primary_price: Long = 0,
        @SerializedName("vendor_name")
        var vendor_name: String = "",
        @SerializedName("vendor_id")
        var vendor_id: Int = 0,
        @SerializedName("vendor_identifier")
        var vendor_identifier: String = "",
        @SerializedName("is_in_user_wishlist")
        var is_in_user_wishlist: Boolean = false
    ) : Serializable

    //Long Press View
    data class LongPressView(
        @SerializedName("discovery_page_id")
        var discovery_page_id: String = "",
        @SerializedName("product_id")
        var product_id: Int = 0,
        @SerializedName("user_id")
        var user_id: Int = 0
    )
}
