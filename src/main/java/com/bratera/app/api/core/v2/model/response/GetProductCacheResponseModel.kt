package com.bratera.app.api.core.v2.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a default, so Kotlin also generates a no-argument constructor and
 * any key missing from the response stays null.
 */
data class GetProductCacheResponseModel(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("photo")
    val photo: Photo? = null,
    @SerializedName("price")
    val price: Long? = null,
    @SerializedName("primary_price")
    val primaryPrice: String? = null,
    @SerializedName("is_saleable")
    val isSaleable: Boolean? = null,
    @SerializedName("is_showable")
    val isShowable: Boolean? = null,
    @SerializedName("is_available")
    val isAvailable: Boolean? = null,
    @SerializedName("can_add_to_cart")
    val canAddToCart: Boolean? = null,
    @SerializedName("variants")
    val variants: List<Variant>? = null,
) {
    data class Photo(
        @SerializedName("SMALL")
        val small: String? = null
    )

    data class Variant(
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("order")
        val order: Int? = null,
        @SerializedName("price")
        val price: Long? = null,
        @SerializedName("primary_price")
        val primaryPrice: Long? = null,
        @SerializedName("properties")
        val properties: List<VariationProperty>? = null,
        @SerializedName("rating")
        val rating: Int? = null,
        @SerializedName("review_count")
        val reviewCount: Int? = null,
        @SerializedName("stock")
        val stock: Int? = null
    ) {
        data class VariationProperty(
            @SerializedName("property")
            val property: Property? = null,
            @SerializedName("value")
            val value: Value? = null
        ) {
            data class Property(
                @SerializedName("id")
                val id: Long? = null,
                @SerializedName("title")
                val title: String? = null,
                @SerializedName("type")
                val type: Type? = null
            ) {
                enum class Type(val type: String) {
                    @SerializedName("color")
                    COLOR("color"),

                    @SerializedName("text")
                    TEXT("text");
                }
            }
        }

        data class Value(
            @SerializedName("id")
            val id: Long? = null,
            @SerializedName("title")
            val title: String? = null,
            @SerializedName("value")
            val value: String? = null,
        )
    }
}
