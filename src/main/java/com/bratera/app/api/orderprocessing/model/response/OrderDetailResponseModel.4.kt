package com.bratera.app.api.orderprocessing.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson uses.
 * Keys missing from the JSON therefore stay null instead of failing. These top-level fields are
 * private and readable only inside this class.
 */
data class OrderDetailResponseModel(
        @SerializedName("amount")
        private val amount: Int? = null,
        @SerializedName("created_at")
        private val createdAt: String? = null,
        @SerializedName("id")
        private val id: Int? = null
        ) {
    /**
     * Nested classes here are not inner, so Gson can build each one without an outer instance.
     */
    data class Parcel(
            @SerializedName("id")
            val id: Int? = null
        ) {
        data class Item(
                @SerializedName("id")
                val id: Int? = null,
                @SerializedName("price")
                val price: Int? = null
        ) {
            /**
             * price and primaryPrice are separate fields and either may be null, so check both
             * before comparing them.
             */
            data class Product(
                    @SerializedName("category_id")
                    val categoryId: Int? = null,
                    @SerializedName("id")
                    val id: Int? = null,
                    @SerializedName("is_saleable")
                    val isSaleable: Boolean? = null,
                    @SerializedName("photos")
                    val photos: List<Photo?>? = null,
                    @SerializedName("price")
                    val price: Int? = null,
                    @SerializedName("primary_price")
                    val primaryPrice: Int? = null,
                    @SerializedName("stock")
                    val stock: Int? = null,
                    @SerializedName("title")
                    val title: String? = null,
                    @SerializedName("vendor")
                    val vendor: Vendor? = null,
            )

            data class FeedbackStatus(
                    @SerializedName("created_at")
                    val createdAt: String? = null,
                    @SerializedName("description")
                    val description: String? = null,
                    @SerializedName("id")
                    val id: Int? = null,
                    @SerializedName("more_data")
                    val moreData: MoreData? = null,
                    @SerializedName("status")
                    val status: Status? = null
            ) {
                /**
                 * Any key the server omits stays null. rejectReason is an Int code, not text.
                 */
                data class MoreData(
                        @SerializedName("postpone_days")
                        val postponeDays: Int? = null,
                        @SerializedName("amount")
                        val amount: Int? = null,
                        @SerializedName("reject_reason")
                        val rejectReason: Int? = null,
                        @SerializedName("is_accept")
                        val isAccept: Boolean? = null
                )

                data class Status(
                        @SerializedName("id")
                        val id: Int? = null,
                        @SerializedName("title")
                        val title: String? = null
                )
            }
        }
    }
}
