package com.bratera.app.feature.chat.event

import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

/**
 * Structured event sent when a product is added to the cart.
 *
 * @property productId Id of product been added to cart
 * @property productName name of product been added to cart
 * @property price price of product
 * @property primaryPrice primary price of product
 * @property ratingCount rating count of product
 * @property rating rating of product
 * @property inventory inventory of product
 * @property vendorId id of product vendor
 * @property vendorIdentifier identifier of product vendor
 * @property vendorName name of product vendor
 * @property vendorCityName city name of product vendor
 * @property metaData meta data of product (contain images and video)
 */
data class AddToCart(
    @SerializedName("product_id")
    val productId: Long? = null,
    @SerializedName("product_name")
    val productName: String? = null,
    @SerializedName("price")
    val price: Long? = null,
    @SerializedName("primary_price")
    val primaryPrice: Long? = null,
    @SerializedName("rating_count")
    val ratingCount: Int? = null,
    @SerializedName("rating")
    val rating: Float? = null,
    @SerializedName("inventory")
    val inventory: Int? = null,
    @SerializedName("vendor_id")
    val vendorId: Long? = null,
    @SerializedName("vendor_identifier")
    val vendorIdentifier: String? = null,
    @SerializedName("vendor_name")
    val vendorName: String? = null,
    @SerializedName("vendor_city_name")
    var vendorCityName: String? = null,
    @SerializedName("comes_from")
    val comesFrom: String? = null,
    @SerializedName("comes_from_page")
    val comesFromPage: String? = null,
    @SerializedName("comes_from_component")
    val comesFromComponent: String? = null,
    @SerializedName("comes_from_meta")
    val comesFromMeta: String? = null,
    @SerializedName("meta_data")
    var metaData: MetaData = MetaData(),
) : StructuredEvent(name = "add_to_cart") {
    /**
     * This is sub-model of [AddToCart] model, just contain meta data of product
     *
     * @property productPhotos list of product photos
     * @property productVideo video of product
     */
    data class MetaData(
        @SerializedName("product_photos")
        val productPhotos: List<String>? = null,
        @SerializedName("product_video")
        val productVideo: String? = null,
    )
}
