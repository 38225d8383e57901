package com.bratera.app.api.orderprocessing.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a default, so Kotlin also emits a no-arg constructor; Gson can use
 * it, and keys absent from the JSON stay null rather than failing.
 */
class OrderDetailResponseModel(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("hash_id") val hashId: String? = null,
    @SerializedName("city") val city: City? = null
) {
    class Parcel(
        @SerializedName("id") val id: Int? = null
    ) {
        class Item(
            @SerializedName("id") val id: Int? = null
        ) {
            class Product(
                @SerializedName("id") val id: Int? = null
            ) {
                /**
                 * A plain class, so two vendors with equal fields are still unequal under
                 * equals(), unlike the data classes nested inside it.
                 */
                class Vendor(
                    @SerializedName("id") val id: Int? = null,
                    @SerializedName("city") val city: City? = null,
                    @SerializedName("logo") val logo: Logo? = null,
                    @SerializedName("owner") val owner: Owner? = null
                ) {
                    data class Logo(
                        @SerializedName("id") val id: Int? = null,
                        @SerializedName("original") val original: String? = null,
                        @SerializedName("resized") val resized: Resized? = null
                    ) {
                        /**
                         * Separate from Avatar.Resized despite the identical keys, so one cannot
                         * be passed where the other is expected.
                         */
                        data class Resized(
                            @SerializedName("lg") val lg: String? = null,
                            @SerializedName("md") val md: String? = null,
                            @SerializedName("sm") val sm: String? = null,
                            @SerializedName("xs") val xs: String? = null
                        )
                    }

                    /**
                     * Owner shares the City type with the order, so both parse the same "city"
                     * shape.
                     */
                    data class Owner(
                        @SerializedName("city") val city: City? = null,
                        @SerializedName("avatar") val avatar: Avatar? = null,
                        @SerializedName("hash_id") val hashId: String? = null,
                        @SerializedName("id") val id: Int? = null,
                        @SerializedName("name") val name: String? = null
                    ) {
                        data class Avatar(
                            @SerializedName("id") val id: Int? = null,
                            @SerializedName("original") val original: String? = null,
                            @SerializedName("resized") val resized: Resized? = null
                        ) {
                            data class Resized(
                                @SerializedName("lg") val lg: String? = null,
                                @SerializedName("md") val md: String? = null,
                                @SerializedName("sm") val sm: String? = null,
                                @SerializedName("xs") val xs: String? = null
                            )
                        }

                    }
                }
            }
        }
    }
}
