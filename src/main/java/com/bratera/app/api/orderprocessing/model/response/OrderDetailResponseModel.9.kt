package com.bratera.app.api.orderprocessing.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so Kotlin emits a no-arg constructor and Gson
 * leaves any key missing from the JSON as null.
 */
data class OrderDetailResponseModel(
    @SerializedName("id"          ) val id         : Int?    = null,
    @SerializedName("created_at"  ) val createdAt  : String? = null
) {
    data class Parcel(
        @SerializedName("id") val id: Int? = null
    ) {
        data class PostReceipt(
            @SerializedName("attachment") val attachment: Attachment? = null,
            @SerializedName("created_at") val createdAt: String? = null,
            @SerializedName("editable") val editable: Boolean? = null,
            @SerializedName("edited") val edited: Boolean? = null,
            @SerializedName("final_post_cost") val finalPostCost: Int? = null,
            @SerializedName("id") val id: Int? = null,
            @SerializedName("message") val message: String? = null,
            @SerializedName("phone_number") val phoneNumber: String? = null,
            @SerializedName("shipping_method") val shippingMethod: ShippingMethod? = null,
            @SerializedName("tracking_code") val trackingCode: String? = null,
            @SerializedName("tracking_link") val trackingLink: String? = null
        ) {
            data class Attachment(
                @SerializedName("original") val original: String? = null,
                @SerializedName("resized") val resized: Resized? = null,
                @SerializedName("id") val id: Int? = null
            ) {
                data class Resized(
                    @SerializedName("lg") val lg: String? = null,
                    @SerializedName("md") val md: String? = null,
                    @SerializedName("sm") val sm: String? = null,
                    @SerializedName("xs") val xs: String? = null
                )
            }

            data class ShippingMethod(
                @SerializedName("id") val id: Int? = null,
                @SerializedName("title") val title: String? = null
            )
        }
    }

    data class Patronage(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("type") val type: String? = null
    )

    /**
     * The Kotlin names drop the "final_" prefix of the JSON keys. Amounts here are Long, so values
     * above 2,147,483,647 still parse.
     */
    data class Status(
        @SerializedName("id"                 ) val id               : Long?              = null,
        @SerializedName("final_base_amount"  ) val baseAmount       : Long?              = null,
        @SerializedName("final_total_amount" ) val totalAmount      : Long?              = null,
        @SerializedName("final_net_amount"   ) val netAmount        : Long?              = null,
        @SerializedName("delivery_code"      ) val deliveryCode     : String?            = null,
    )

    /**
     * paidAt is Any?, so Gson keeps whatever JSON type arrives: a string stays a String, a number
     * becomes a Double, and an object becomes a map.
     */
    data class Payment(
        @SerializedName("amount") val amount: Int? = null,
        @SerializedName("paid_at") val paidAt: Any? = null,
        @SerializedName("receipt") val receipt: Receipt? = null,
        @SerializedName("success") val success: Boolean? = null
    ) {
        data class Receipt(
            @SerializedName("amount") val amount: Int? = null,
            @SerializedName("card_pan") val cardPan: String? = null,
            @SerializedName("card_hash") val cardHash: String? = null,
            @SerializedName("ref_number") val refNumber: String? = null,
            @SerializedName("tracking_number") val tracking_number: String? = null,
            @SerializedName("terminal_number") val terminal_number: String? = null,
        )
    }

    /**
     * finalSalePrice is an Int, so a price above 2,147,483,647 makes Gson fail on the whole
     * response.
     */
    data class Product(
        @SerializedName("count") val count: Int? = null,
        @SerializedName("final_sale_price") val finalSalePrice: Int? = null,
        @SerializedName("product_id") val productId: Int? = null
    )

    data class Shop(
        @SerializedName("founded_at") val foundedAt: String? = null,
        @SerializedName("identifier") val identifier: String? = null,
        @SerializedName("is_hijab") val isHijab: Boolean? = null,
        @SerializedName("is_shetaban") val isShetaban: Boolean? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("verification_badge") val verificationBadge: Boolean? = null,
        @SerializedName("vendor_id") val vendorId: Int? = null
    )

    /**
     * This class reads the JSON "status" key into a property called id. Without a default it has
     * no no-arg constructor, so Gson builds it without running Kotlin code, and a missing key
     * still gives null.
     */
    data class Status_track(
        @SerializedName("status") val id: Int?,
    )
}
