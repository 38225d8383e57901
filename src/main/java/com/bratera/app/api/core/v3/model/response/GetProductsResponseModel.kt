package com.bratera.app.api.core.v3.model.response

import com.google.gson.annotations.SerializedName

/**
 * The products asked for by id. Every field is nullable with a default, so a key missing from the
 * response stays null; a status value Gson does not know also reads as null.
 */
data class GetProductsResponseModel(
    @SerializedName("data") val data: List<Product>? = null
) {
    data class Product(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("price") val price: Long? = null,
        @SerializedName("primary_price") val primaryPrice: Long? = null,
        @SerializedName("photo") val photo: Photo? = null,
        @SerializedName("rating") val rating: Float? = null,
        @SerializedName("review_count") val reviewCount: Int? = null,
        @SerializedName("can_add_to_cart") val canAddToCart: Boolean? = null,
        @SerializedName("inventory") val inventory: Int? = null,
        @SerializedName("has_variation") val hasVariation: Boolean? = null,
        @SerializedName("is_set_for_reminder") val isSetForReminder: Boolean? = null,
        @SerializedName("status") val status: Status? = null,
        @SerializedName("vendor") val vendor: Vendor? = null
    ) {
        data class Photo(
            @SerializedName("sm") val sm: String? = null
        )

        data class Status(
            @SerializedName("value") val value: Value? = null
        ) {
            enum class Value {
                AVAILABLE
            }
        }

        data class Vendor(
            @SerializedName("id") val id: Long? = null,
            @SerializedName("title") val title: String? = null,
            @SerializedName("identifier") val identifier: String? = null,
            @SerializedName("city") val city: City? = null,
            @SerializedName("status") val status: VendorStatus? = null
        ) {
            data class City(
                @SerializedName("name") val name: String? = null
            )

            data class VendorStatus(
                @SerializedName("value") val value: Value? = null
            ) {
                enum class Value {
                    INACTIVE
                }
            }
        }
    }
}
