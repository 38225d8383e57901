/*
 * Gson model for a vendor's shelves, each holding products with photo URLs and a vendor
 * identifier, plus a total count. Every field is nullable with a null default, so absent JSON keys
 * read as null. Lists also accept null entries, so callers must skip them.
 */
package com.bratera.app.api.list.v2.model

import com.google.gson.annotations.SerializedName

data class GetVendorShelvesResponseModel(
    @SerializedName("items") val items: List<Shelf?>? = null,
    @SerializedName("total_count") val totalCount: Int? = null
) {
    data class Shelf(
        @SerializedName("description") val description: String? = null,
        @SerializedName("id") val id: Int? = null,
        @SerializedName("products") val products: List<Product?>? = null,
        @SerializedName("title") val title: String? = null
    ) {
        /**
         * Carries only an id, a photo and a vendor identifier, not a full product record.
         */
        data class Product(
            @SerializedName("id") val id: Int? = null,
            @SerializedName("photo") val photo: Photo? = null,
            @SerializedName("vendor") val vendor: Vendor? = null
        ) {
            data class Photo(
                @SerializedName("medium") val medium: String? = null,
                @SerializedName("small") val small: String? = null
            )

            data class Vendor(
                @SerializedName("identifier") val identifier: String? = null
            )
        }
    }
}
