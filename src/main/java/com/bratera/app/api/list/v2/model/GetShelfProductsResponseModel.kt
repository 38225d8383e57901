/*
 * Holds a shelf-products response parsed from JSON by Gson into nested data classes: the shelf,
 * its products, and each product's photo, rating, status and vendor. Each SerializedName ties a
 * property to its snake_case JSON key, so renaming a Kotlin property leaves the wire format
 * unchanged. Every property is nullable with a null default, so a key absent from the JSON stays
 * null.
 */
package com.bratera.app.api.list.v2.model

import com.google.gson.annotations.SerializedName

/**
 * productsCount is read from its own key and is not computed from products, so the two values can
 * disagree.
 */
data class GetShelfProductsResponseModel(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("products")
    val products: List<Product>? = null,
    @SerializedName("products_count")
    val productsCount: Int? = null,
    @SerializedName("title")
    val title: String? = null,
) {

    /**
     * Flags such as canAddToCart, isAvailable and isSaleable are separate nullable Booleans, so
     * callers must choose how to treat null for each one.
     */
    data class Product(
        @SerializedName("can_add_to_cart")
        val canAddToCart: Boolean? = null,
        @SerializedName("has_delivery")
        val hasDelivery: Boolean? = null,
        @SerializedName("has_variation")
        val hasVariation: Boolean? = null,
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("inventory")
        val inventory: Int? = null,
        @SerializedName("is_available")
        val isAvailable: Boolean? = null,
        @SerializedName("is_free_shipping")
        val isFreeShipping: Boolean? = null,
        @SerializedName("is_saleable")
        val isSaleable: Boolean? = null,
        @SerializedName("photo")
        val photo: Photo? = null,
        @SerializedName("preparation_day")
        val preparationDay: Int? = null,
        @SerializedName("price")
        val price: Int? = null,
        @SerializedName("primary_price")
        val primaryPrice: Int? = null,
        @SerializedName("rating")
        val rating: Rating? = null,
        @SerializedName("status")
        val status: Status? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("vendor")
        val vendor: Vendor? = null,
        @SerializedName("weight")
        val weight: Int? = null,
    ) {

        /**
         * Both sizes are plain strings, and either may be null on its own.
         */
        data class Photo(
            @SerializedName("medium")
            val medium: String? = null,
            @SerializedName("small")
            val small: String? = null,
        )

        /**
         * average is a Double, while count and signals are whole numbers.
         */
        data class Rating(
            @SerializedName("average")
            val average: Double? = null,
            @SerializedName("count")
            val count: Int? = null,
            @SerializedName("signals")
            val signals: Int? = null,
        )

        data class Status(
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("title")
            val title: String? = null,
        )

        data class Vendor(
            @SerializedName("identifier")
            val identifier: String? = null,
        )
    }
}
