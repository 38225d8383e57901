/*
 * Models the JSON body of an order listing, and Gson fills it through the SerializedName keys.
 * Parsing builds a tree in which the top object holds orders, each order holds parcels, each
 * parcel names its vendor and lists its items, and items carry photos. Photos and the vendor
 * owner's avatar both hold a Resized set of image links. The classes only hold parsed data, and
 * nothing here changes them.
 */
package ir.bratera.app.purchase.problem.model

import com.google.gson.annotations.SerializedName

data class OrderItemsResponse(
    @SerializedName("total_count")
    val totalCount: Int,
    @SerializedName("orders")
    val orders: List<OrdersItem>,
    @SerializedName("result_count")
    val resultCount: Int
) {

    /**
     * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson can
     * build through it, which leaves a size key missing from the JSON as an empty string rather
     * than null.
     */
    data class Resized(
        @SerializedName("xs")
        val xs: String = "",
        @SerializedName("sm")
        val sm: String = "",
        @SerializedName("md")
        val md: String = "",
        @SerializedName("lg")
        val lg: String = ""
    )


    /**
     * It has the same shape as Avatar. Because every parameter is defaulted, a missing key stays
     * null.
     */
    data class PhotosItem(

        @SerializedName("original")
        val original: String? = null,

        @SerializedName("resized")
        val resized: Resized? = null,

        @SerializedName("id")
        val id: Int? = null
    )

    data class VendorOwner(

        @SerializedName("name")
        val name: String,

        @SerializedName("id")
        val id: Int,

        @SerializedName("avatar")
        val avatar: Avatar? = null,

        @SerializedName("hash_id")
        val hashId: String? = null
    )

    data class ItemsItem(

        @SerializedName("quantity")
        val quantity: Int,

        @SerializedName("price")
        val price: Int,

        @SerializedName("product_id")
        val productId: Int,

        @SerializedName("invoice_id")
        val invoiceId: Int,

        @SerializedName("id")
        val id: Int,

        @SerializedName("title")
        val title: String,

        @SerializedName("photos")
        val photos: List<PhotosItem>?
    )

    data class Avatar(

        @SerializedName("original")
        val original: String? = null,

        @SerializedName("resized")
        val resized: Resized? = null,

        @SerializedName("id")
        val id: Int? = null
    )

    data class ParcelsItem(

        @SerializedName("vendor_title")
        val vendorTitle: String,

        @SerializedName("can_set_problem")
        val canSetProblem: Boolean,

        @SerializedName("vendor_owner")
        val vendorOwner: VendorOwner,

        @SerializedName("vendor_id")
        val vendorId: Int,

        @SerializedName("id")
        val id: Int,

        @SerializedName("message")
        val message: String? = null,

        @SerializedName("items")
        val items: List<ItemsItem>,

        @SerializedName("tracking_code")
        val trackingCode: String? = null,

        @SerializedName("tracking_link")
        val trackingLink: String? = null
    )

    data class OrdersItem(

        @SerializedName("paid_at")
        val paidAt: String,

        @SerializedName("amount")
        val amount: Int,

        @SerializedName("credit_amount")
        val creditAmount: Int,

        @SerializedName("id")
        val id: Int? = null,

        @SerializedName("hash_id")
        val hashId: String,

        @SerializedName("parcels")
        val parcels: List<ParcelsItem>
    )
}
