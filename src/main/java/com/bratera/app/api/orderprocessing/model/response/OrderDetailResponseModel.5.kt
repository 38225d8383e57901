package com.bratera.app.api.orderprocessing.model.response

import com.google.gson.annotations.SerializedName

class OrderDetailResponseModel {

    /**
     * SerializedName ties each field to its JSON key, so renaming or minifying the Kotlin name
     * leaves parsing intact.
     */
    @SerializedName("id")
    private val id: Int? = null

    @SerializedName("city")
    private val city: City? = null

    class Parcel {

        @SerializedName("id")
        private val id: Int? = null

        class Item {

            @SerializedName("id")
            private val id: Int? = null

            class Product {

                @SerializedName("title")
                private val title: String? = null

                @SerializedName("id")
                private val id: Int? = null

                /**
                 * Every parameter has a default, so Kotlin emits a no-argument constructor for
                 * Gson to call; keys absent from the JSON stay null.
                 */
                data class Photo(
                    @SerializedName("id")
                    val id: Int? = null,

                    @SerializedName("original")
                    val original: String? = null,

                    @SerializedName("resized")
                    val resized: Resized? = null
                ) {
                    /**
                     * Each size is parsed independently, and any of them may be null while others
                     * are present.
                     */
                    data class Resized(
                        @SerializedName("lg")
                        val lg: String? = null,

                        @SerializedName("md")
                        val md: String? = null,

                        @SerializedName("sm")
                        val sm: String? = null,

                        @SerializedName("xs")
                        val xs: String? = null
                    )
                }

                data class Vendor(
                    @SerializedName("city")
                    val city: City? = null,

                    @SerializedName("id")
                    val id: Int? = null,

                    @SerializedName("identifier")
                    val identifier: String? = null,

                    @SerializedName("logo")
                    val logo: Logo? = null,

                    @SerializedName("owner")
                    val owner: Owner? = null,

                    @SerializedName("title")
                    val title: String? = null
                ) {
                    data class City(
                        @SerializedName("id")
                        val id: Int? = null,

                        @SerializedName("parent")
                        val parent: Parent? = null,

                        @SerializedName("title")
                        val title: String? = null
                    ) {
                        /**
                         * Parent refers to itself, so the hierarchy can nest to any depth; it ends
                         * where parent is null or absent.
                         */
                        data class Parent(
                            @SerializedName("id")
                            val id: Int? = null,

                            @SerializedName("parent")
                            val parent: Parent? = null,

                            @SerializedName("title")
                            val title: String? = null
                        )
                    }
                }
            }
        }
    }
}
