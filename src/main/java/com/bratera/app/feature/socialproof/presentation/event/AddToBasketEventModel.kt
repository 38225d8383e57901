/*
 * Defines the payload of an add-to-basket analytics event as a plain data class with no logic,
 * where each property is mapped to a snake_case JSON key through Gson's SerializedName. Every
 * property has a default, so callers can fill in only what they know by using named arguments.
 * productName and imageCount are non-null and default to empty strings, while all other properties
 * are nullable and default to null.
 */
package com.bratera.app.feature.socialproof.presentation.event

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, which Gson
 * can use so that keys missing from the JSON keep these defaults. Under Gson's default settings,
 * properties left null are dropped from the serialized output.
 */
internal data class AddToBasketEventModel(
    @SerializedName("product_id") val productId: Long? = null,
    @SerializedName("product_name") val productName: String = "",
    @SerializedName("quantity") val quantity: Long? = null,
    @SerializedName("image_count") val imageCount: String = "",
    @SerializedName("price") val price: Long? = null,
    @SerializedName("primary_price") val primaryPrice: Long? = null,
    @SerializedName("category_name") val categoryName: String? = null,
    @SerializedName("category_id") val categoryId: Long? = null,
    @SerializedName("vendor_name") val vendorName: String? = null,
    @SerializedName("vendor_id") val vendorId: Long? = null,
    @SerializedName("vendor_identifier") val vendorIdentifier: String? = null,
    @SerializedName("rating_count") val ratingCount: Int? = null,
    @SerializedName("rating") val rating: Float? = null,
    @SerializedName("preparation_days") val preparationDays: Int? = null,
    @SerializedName("inventory") val inventory: Int? = null,
    @SerializedName("is_free_shipping") val isFreeShipping: Boolean? = null,
    @SerializedName("order_count") val orderCount: Int? = null,
    @SerializedName("type_of_user") val typeOfUser: String? = null,
    @SerializedName("comes_from") val comesFrom: String? = null,
    @SerializedName("comes_from_page") val comesFromPage: String? = null,
    @SerializedName("comes_from_component") val comesFromComponent: String? = null,
    @SerializedName("comes_from_meta") val comesFromMeta: String? = null
)
