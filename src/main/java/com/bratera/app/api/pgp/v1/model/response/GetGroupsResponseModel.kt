package com.bratera.app.api.pgp.v1.model.response

import com.google.gson.annotations.SerializedName

/**
 * One page of the products of a product group. Every field is nullable with a null default, so a
 * key missing from the JSON leaves null.
 */
data class GetGroupsResponseModel(
    @SerializedName("data") val groupData: GroupData? = null,
) {
    data class GroupData(
        @SerializedName("products") val products: List<Product>? = null,
    ) {
        data class Product(
            @SerializedName("id") val id: Long? = null,
            @SerializedName("title") val title: String? = null,
            @SerializedName("price") val price: Long? = null,
            @SerializedName("image") val image: GetGroupResponseModel.Image? = null,
            @SerializedName("rating") val rating: Rating? = null,
            @SerializedName("vendor") val vendor: Vendor? = null,
        ) {
            data class Rating(
                @SerializedName("average") val average: Double? = null,
                @SerializedName("count") val count: Int? = null,
            )

            data class Vendor(
                @SerializedName("title") val title: String? = null,
                @SerializedName("identifier") val identifier: String? = null,
                @SerializedName("city") val city: String? = null,
                @SerializedName("logo") val logo: GetGroupResponseModel.Image? = null,
            )
        }
    }
}
