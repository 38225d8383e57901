package com.bratera.app.api.orderprocessing.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin generates a no-arg constructor that Gson can call. A key
 * absent from the JSON then stays null rather than failing.
 */
data class OrderDetailResponseModel(
    @SerializedName("id")
    private val id: Int? = null,

    @SerializedName("parcels")
    private val parcels: List<Parcel>? = null
) {
    data class Parcel(
        @SerializedName("id")
        private val id: Int? = null,

        @SerializedName("items")
        private val items: List<Item>? = null
    ) {
        data class Item(
            @SerializedName("id")
            private val id: Int? = null,

            @SerializedName("price")
            private val price: Int? = null,

            @SerializedName("review")
            private val review: Review? = null,

            @SerializedName("variant")
            private val variant: Variant? = null
        ) {
            /**
             * All numeric fields are Int, so a fractional JSON number such as 12.5 makes parsing
             * throw instead of truncating. price and primaryPrice come from separate keys and are
             * never derived from each other.
             */
            data class Variant(
                @SerializedName("id")
                val id: Int? = null,

                @SerializedName("order")
                val order: Int? = null,

                @SerializedName("price")
                val price: Int? = null,

                @SerializedName("primary_price")
                val primaryPrice: Int? = null,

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
                        val id: Int? = null,

                        @SerializedName("title")
                        val title: String? = null,

                        @SerializedName("type")
                        val type: Type? = null
                    ) {
                        enum class Type(val type: String) {
                            @SerializedName("color")
                            COLOR("color"),

                            @SerializedName("text")
                            TEXT("text")
                        }
                    }

                    data class Value(
                        @SerializedName("id")
                        val id: Int? = null,

                        @SerializedName("title")
                        val title: String? = null,

                        @SerializedName("value")
                        val value: String? = null
                    )
                }
            }

            data class Review(
                @SerializedName("star")
                val star: Int? = null,

                @SerializedName("description")
                val description: String? = null,

                @SerializedName("id")
                val id: Int? = null
            )
        }
    }
}
