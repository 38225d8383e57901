package com.bratera.app.feature_wishlist.event

import com.google.gson.annotations.SerializedName

// this is fully backend-base model
// all the key in this model should exactly same of what server says
// if it's any new key , it should be nullable and
// better use @SerializedName to have correct server key
data class AddToBasketEventModel(
    @SerializedName(value = "product_id") val productId: Long? = null,
    @SerializedName("product_name") val productName: String = "",
    @SerializedName(value = "quantity") val quantity: Long? = null,
    @SerializedName(value = "image_count") val imageCount: String = "",
    @SerializedName(value = "price") val price: Long? = null,
    @SerializedName(value = "primary_price") val primaryPrice: Long? = null,
    @SerializedName(value = "category_name") val categoryName: String? = null,
    @SerializedName(value = "category_id") val categoryId: Long? = null,
    @SerializedName("vendor_name") val vendorName: String? = null,
    @SerializedName("vendor_id") val vendorId: Long? = null,
    @SerializedName("vendor_identifier") val vendorIdentifier: String? = null,
    @SerializedName(value = "rating_count") val ratingCount: Int? = null,
    @SerializedName(value = "rating") val rating: Float? = null,
    @SerializedName(value = "preparation_days") val preparationDays: Long? = null,
    @SerializedName(value = "inventory") val inventory: Int? = null,
    @SerializedName(value = "is_free_shipping") val isFreeShipping: Boolean? = null,
    @SerializedName(value = "order_count") val orderCount: Int? = null,
    @SerializedName(value = "type_of_user") val typeOfUser: String? = null,
    @SerializedName(value = "comes_from") val comesFrom: String? = null,
    @SerializedName(value = "comes_from_page") val comesFromPage: String? = null,
    @SerializedName(value = "comes_from_component") val comesFromComponent: String? = null,
    @SerializedName(value = "comes_from_meta") val comesFromMeta: String? = null,
)
