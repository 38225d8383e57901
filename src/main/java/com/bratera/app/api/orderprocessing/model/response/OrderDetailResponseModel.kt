package com.bratera.app.api.orderprocessing.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a default, so Kotlin emits a no-arg constructor and Gson leaves
 * keys missing from the JSON as null. Callers must null-check each field. The field: target puts
 * SerializedName on the backing field, where Gson reads it.
 */
data class OrderDetailResponseModel(
    @field:SerializedName("amount")
    val amount: Int? = null,
    @field:SerializedName("city")
    val city: City? = null,
    @field:SerializedName("created_at")
    val createdAt: String? = null,
    @field:SerializedName("credit_amount")
    val creditAmount: Int? = null,
    @field:SerializedName("hash_id")
    val hashId: String? = null,
    @field:SerializedName("id")
    val id: Int? = null,
    @field:SerializedName("paid_at")
    val paidAt: String? = null,
    @field:SerializedName("parcels")
    val parcels: List<Parcel>? = null,
    @field:SerializedName("recipient_mobile")
    val recipientMobile: String? = null,
    @field:SerializedName("recipient_name")
    val recipientName: String? = null,
    @field:SerializedName("recipient_postal_address")
    val recipientPostalAddress: String? = null,
    @field:SerializedName("recipient_postal_code")
    val recipientPostalCode: String? = null
) {

    // ========== Nested Classes ==========

    data class City(
        @field:SerializedName("id")
        val id: Int? = null,
        @field:SerializedName("parent")
        val parent: Parent? = null,
        @field:SerializedName("title")
        val title: String? = null
    ) {

        /**
         * Parent refers to itself, so a region chain of any depth maps here. The chain ends where
         * parent is null.
         */
        data class Parent(
            @field:SerializedName("id")
            val id: Int? = null,
            @field:SerializedName("parent")
            val parent: Parent? = null,
            @field:SerializedName("title")
            val title: String? = null
        )
    }

    /**
     * Price and discount totals are Int. A JSON number outside the Int range makes Gson fail the
     * whole parse rather than truncate it.
     */
    data class Parcel(
        @field:SerializedName("id")
        val id: Int? = null,
        @field:SerializedName("is_warehouse")
        val isWarehouse: Boolean? = null,
        @field:SerializedName("items")
        val items: List<Item>? = null,
        @field:SerializedName("parcel_data")
        val parcelData: ParcelData? = null,
        @field:SerializedName("parcel_status")
        val parcelStatus: ParcelStatus? = null,
        @field:SerializedName("post_receipt")
        val postReceipt: PostReceipt? = null,
        @field:SerializedName("total_items_discount")
        val totalItemsDiscount: Int? = null,
        @field:SerializedName("total_items_price")
        val totalItemsPrice: Int? = null,
        @field:SerializedName("vendor_id")
        val vendorId: Int? = null
    )
}
