package com.bratera.app.api.orderprocessing.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * use. Any key missing from the JSON therefore leaves its field null, and readers must handle null
 * on every field. The entries of vendors may themselves be null, unlike those of parcels.
 */
data class OrderDetailResponseModel(
    @SerializedName("public_id")
    val publicId: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("customer_id")
    val customerId: Int? = null,
    @SerializedName("customer_info")
    val customerInfo: CustomerInfo? = null,
    @SerializedName("total_parcel_price")
    val totalParcelPrice: Int? = null,
    @SerializedName("parcels")
    val parcels: List<Parcel>? = null,
    @SerializedName("receiver_info")
    val receiverInfo: ReceiverInfo? = null,
    @SerializedName("created_by")
    val createdBy: CreatorInfo? = null,
    @SerializedName("online_payment_status")
    val onlinePaymentStatus: OnlinePaymentStatus? = null,
    @SerializedName("vendors")
    val vendors: List<Vendor?>? = null,
) {
    /**
     * Totals and discounts are kept exactly as received, and nothing here recomputes them from
     * items.
     */
    data class Parcel(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("is_warehouse")
        val isWarehouse: Boolean? = null,
        @SerializedName("items")
        val items: List<Item>? = null,
        @SerializedName("parcel_data")
        val parcelData: ParcelData? = null,
        @SerializedName("parcel_status")
        val parcelStatus: ParcelStatus? = null,
        @SerializedName("post_receipt")
        val postReceipt: PostReceipt? = null,
        @SerializedName("total_items_discount")
        val totalItemsDiscount: Int? = null,
        @SerializedName("total_items_price")
        val totalItemsPrice: Int? = null,
        @SerializedName("vendor_id")
        val vendorId: Int? = null,
    ) {
        /**
         * Each SerializedName string must match the JSON key exactly, including "prepration_days".
         * A Kotlin property can be renamed freely, but changing the string would leave that field
         * null.
         */
        data class Item(
            @SerializedName("bratera_delivery_discount")
            val brateraDeliveryDiscount: Int? = null,
            @SerializedName("bratera_product_discount")
            val brateraProductDiscount: Int? = null,
            @SerializedName("delivery_cost")
            val deliveryCost: Int? = null,
            @SerializedName("exact_status")
            val exactStatus: ExactStatus? = null,
            @SerializedName("feedback_status")
            val feedbackStatus: FeedbackStatus? = null,
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("prepration_days")
            val preprationDays: Int? = null,
            @SerializedName("price")
            val price: Int? = null,
            @SerializedName("product")
            val product: Product? = null,
            @SerializedName("product_name")
            val productName: String? = null,
            @SerializedName("public_delivery_discount")
            val publicDeliveryDiscount: Int? = null,
            @SerializedName("quantity")
            val quantity: Int? = null,
            @SerializedName("review")
            val review: Review? = null,
            @SerializedName("total_discount")
            val totalDiscount: Int? = null,
            @SerializedName("variation")
            val variation: Variant? = null,
            @SerializedName("vendor_delivery_discount")
            val vendorDeliveryDiscount: Int? = null,
            @SerializedName("vendor_product_discount")
            val vendorProductDiscount: Int? = null,
        )
    }
}
