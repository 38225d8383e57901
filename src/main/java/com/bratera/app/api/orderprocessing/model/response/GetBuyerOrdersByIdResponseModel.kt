/*
 * Holds the JSON reply of a buyer-order lookup, parsed by Gson into nested immutable data classes:
 * the reply lists parcels, each parcel lists items, and each item lists photos with resized
 * variants. Each SerializedName ties a property to its snake_case JSON key, so a property can be
 * renamed freely but changing the annotation string stops that field from parsing. Every field is
 * nullable and defaults to null, so callers must handle absent values.
 */
package com.bratera.app.api.orderprocessing.model.response

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor
 * that Gson can call, so keys missing from the JSON keep their null defaults.
 */
data class GetBuyerOrdersByIdResponseModel(
    @SerializedName("parcels") val parcels: List<Parcel>? = null,
    @SerializedName("result_count") val resultCount: Int? = null,
    @SerializedName("total_count") val totalCount: Int? = null,
) {

    data class Parcel(
        @SerializedName("exact_status") val exactStatus: ExactStatus? = null,
        @SerializedName("hash_id") val hashId: String? = null,
        @SerializedName("items") val items: List<Item>? = null,
        @SerializedName("order_id") val orderId: Long? = null,
        @SerializedName("parcel_id") val parcelId: Long? = null
    ) {
        data class ExactStatus(
            @SerializedName("id") val id: Int? = null,
            @SerializedName("title") val title: String? = null
        )

        data class Item(
            @SerializedName("id") val id: Long? = null,
            @SerializedName("invoice_id") val invoiceId: Long? = null,
            @SerializedName("photos") val photos: List<Photo>? = null,
            @SerializedName("price") val price: Long? = null,
            @SerializedName("product_id") val productId: Long? = null,
            @SerializedName("quantity") val quantity: Int? = null,
            @SerializedName("title") val title: String? = null
        ) {
            data class Photo(
                @SerializedName("id") val id: Long? = null,
                @SerializedName("original") val original: String? = null,
                @SerializedName("resized") val resized: Resized? = null
            ) {
                /**
                 * The short JSON keys lg, md, sm and xs map to spelled-out property names, so
                 * callers never see the wire keys.
                 */
                data class Resized(
                    @SerializedName("lg") val large: String? = null,
                    @SerializedName("md") val medium: String? = null,
                    @SerializedName("sm") val small: String? = null,
                    @SerializedName("xs") val xSmall: String? = null
                )
            }
        }
    }
}
