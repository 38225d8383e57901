/*
 * Describes the JSON reply listing a seller's orders, which Gson maps by the names in each
 * SerializedName. It holds a list of orders plus two counts, and each order nests items, products,
 * photos and photo sizes. Every field is nullable and defaults to null, so a missing key leaves
 * null, and lists may also contain null entries.
 */
package com.bratera.app.api.orderprocessing.model.response

import com.google.gson.annotations.SerializedName

data class GetSellerOrdersByIdResponseModel(
    @SerializedName("orders")
    val orders: List<Order?>? = null,
    @SerializedName("result_count")
    val resultCount: Int? = null,
    @SerializedName("total_count")
    val totalCount: Int? = null
) {
    /**
     * The order keeps both a numeric id and a string hashId, and paidAt stays an unparsed string.
     */
    data class Order(
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("hash_id")
        val hashId: String? = null,
        @SerializedName("order_value")
        val orderValue: Long? = null,
        @SerializedName("paid_at")
        val paidAt: String? = null,
        @SerializedName("items")
        val items: List<Item?>? = null,
        @SerializedName("exact_status")
        val exactStatus: ExactStatus? = null
    ) {
        /**
         * Pairs a numeric status code with its display title.
         */
        data class ExactStatus(
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("title")
            val title: String? = null
        )

        data class Item(
            @SerializedName("product")
            val product: Product? = null
        ) {
            data class Product(
                @SerializedName("id")
                val id: Long? = null,
                @SerializedName("photos")
                val photos: List<Photo?>? = null
            ) {
                /**
                 * The original URL and the resized variants can each be absent independently.
                 */
                data class Photo(
                    @SerializedName("original")
                    val original: String? = null,
                    @SerializedName("resized")
                    val resized: Resized? = null
                ) {
                    /**
                     * Holds one optional URL per size key, xs through lg.
                     */
                    data class Resized(
                        @SerializedName("xs")
                        val xs: String? = null,
                        @SerializedName("sm")
                        val sm: String? = null,
                        @SerializedName("md")
                        val md: String? = null,
                        @SerializedName("lg")
                        val lg: String? = null
                    )
                }
            }
        }
    }
}
