/*
 * Describes the JSON shape of one agreement entry as Gson reads it: an agreement with vendor and
 * order ids, a description, priced items with photos in several sizes, action buttons and a
 * details note with a variant. Every field is nullable with a null default, so keys absent from
 * the payload stay null and callers must null-check. Enum constants are matched to the lowercase
 * wire strings given by their SerializedName values, not to their Kotlin names.
 */
package com.bratera.app.api.orderprocessing.model.response

import com.google.gson.annotations.SerializedName

data class AgreementItem(
    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("vendor_id")
    val vendorId: Long? = null,

    @SerializedName("order_id")
    val orderId: Long? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("items")
    val items: List<Item>? = null,

    @SerializedName("buttons")
    val buttons: List<Button>? = null,

    @SerializedName("details")
    val details: Details? = null,
) {
    data class Item(
        @SerializedName("id")
        val id: Long? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("price")
        val price: Long? = null,

        @SerializedName("photo")
        val photo: List<Photo>? = null,
    ) {
        data class Photo(
            @SerializedName("id")
            val id: Long? = null,

            @SerializedName("original")
            val original: String? = null,

            @SerializedName("format")
            val format: String? = null,

            @SerializedName("resized")
            val resized: Resized? = null,
        ) {
            /**
             * Holds one string per size key xs, sm, md and lg; any of them may be null.
             */
            data class Resized(
                @SerializedName("xs")
                val xs: String? = null,

                @SerializedName("sm")
                val sm: String? = null,

                @SerializedName("md")
                val md: String? = null,

                @SerializedName("lg")
                val lg: String? = null,
            )
        }
    }

    data class Button(
        @SerializedName("label")
        val label: String? = null,

        @SerializedName("priority")
        val priority: Priority? = null,

        @SerializedName("action")
        val action: Action? = null,

        @SerializedName("link")
        val link: String? = null,
    ) {
        /**
         * Gson yields null for a priority string that matches neither wire name, the same as when
         * the key is absent.
         */
        enum class Priority {
            @SerializedName("primary")
            PRIMARY,

            @SerializedName("secondary")
            SECONDARY
        }

        enum class Action {
            @SerializedName("accept-request")
            ACCEPT_REQUEST,

            @SerializedName("reject-request")
            REJECT_REQUEST,

            /**
             * Parsing and writing go by the annotation, not the constant name, so the wire value
             * open-link maps to LINK.
             */
            @SerializedName("open-link")
            LINK,

            @SerializedName("review")
            REVIEW
        }
    }

    data class Details(
        @SerializedName("text")
        val text: String? = null,

        @SerializedName("variant")
        val variant: Variant? = null,
    ) {
        enum class Variant {
            @SerializedName("info")
            INFO,

            @SerializedName("accept")
            ACCEPT,

            @SerializedName("reject")
            REJECT,

            /**
             * REVIEW here and Action.REVIEW are the two values the isReview extension checks.
             */
            @SerializedName("review")
            REVIEW
        }
    }
}
