/*
 * Gson maps the JSON keys shelf_products_count, vendor_shelves_count and
 * vendor_active_products_count onto three nullable counts, any of which may be null.
 */
package com.bratera.app.api.list.v2.model

import com.google.gson.annotations.SerializedName

data class GetSellerRecommendationResponseModel(
    @SerializedName("shelf_products_count")
    val shelfProductsCount: Int?,
    @SerializedName("vendor_shelves_count")
    val vendorShelvesCount: Int?,
    @SerializedName("vendor_active_products_count")
    val vendorActiveProductsCount: Int?,
)
