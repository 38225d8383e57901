package com.bratera.app.api.orderprocessing.model.response

import com.google.gson.annotations.SerializedName

class OrderDetailResponseModel {
    /**
     * Gson fills this private val by reflection even though no getter or setter exposes it.
     */
    @SerializedName("id")
    private val id: Int? = null

    class Parcel {
        @SerializedName("id")
        private val id: Int? = null

        data class ParcelStatus(
            @SerializedName("message") val message: String? = null,
            @SerializedName("status") val status: Int? = null
        )

        /**
         * Every property has a default, so Kotlin generates a no-arg constructor for Gson. Keys
         * missing from the JSON stay null rather than failing the parse.
         */
        data class ParcelData(
            @SerializedName("confirm_date") val confirmDate: String? = null,
            @SerializedName("delivery_date") val deliveryDate: String? = null,
            @SerializedName("is_confirmed") val isConfirmed: Boolean? = null,
            @SerializedName("is_delivered") val isDelivered: Boolean? = null,
            @SerializedName("is_posted") val isPosted: Boolean? = null,
            @SerializedName("prepare_date") val prepareDate: String? = null,
            @SerializedName("send_date") val sendDate: String? = null,
            @SerializedName("shipping_cost") val shippingCost: Int? = null,
            @SerializedName("shipping_method") val shippingMethod: ShippingMethod? = null
        ) {
            data class ShippingMethod(
                @SerializedName("id") val id: Int? = null,
                @SerializedName("title") val title: String? = null
            )
        }
    }

}
