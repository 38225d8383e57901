/*
 * Holds the server's JSON reply for a basket update, read by Gson through each @SerializedName key
 * and then passed between Android components as one Parcelable tree. The reply carries one basket
 * summary, the origins with their parcels, the line items with nested product, photo and vendor
 * data, and per-product errors. Nothing here computes or checks values; every amount and flag is
 * kept exactly as received.
 */
package ir.bratera.app.cart.basket.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AddToBasketModel(
    @SerializedName("basket")
    val basket: Basket,
    @SerializedName("origins")
    val origins: List<OriginsItem>,
    @SerializedName("id")
    val id: Int,
    @SerializedName("items")
    val items: List<ItemsItem>,
    @SerializedName("errors")
    val errors: List<ErrorsItem>
) : Parcelable {
    /**
     * Amounts are Int, so they arrive as whole units. payableAmount is the server's figure, not
     * computed here from basketTotalAmount, creditAmount and couponDiscount.
     */
    @Parcelize
    data class Basket(
        @SerializedName("basket_total_amount")
        val basketTotalAmount: Int,
        @SerializedName("address_id")
        val addressId: Int,
        @SerializedName("credit_amount")
        val creditAmount: Int,
        @SerializedName("id")
        val id: Int,
        @SerializedName("show_recipient_mobile")
        val showRecipientMobile: Boolean,
        @SerializedName("payable_amount")
        val payableAmount: Int,
        @SerializedName("coupon_discount")
        val couponDiscount: Int
    ) : Parcelable

    @Parcelize
    data class Category(
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String
    ) : Parcelable

    /**
     * Each error ties a message to one product through productId. code and level stay raw strings,
     * so any mapping to behaviour happens wherever they are read.
     */
    @Parcelize
    data class ErrorsItem(
        @SerializedName("code")
        val code: String,
        @SerializedName("level")
        val level: String,
        @SerializedName("payload")
        val payload: String,
        @SerializedName("product_id")
        val productId: Int,
        @SerializedName("message")
        val message: String
    ) : Parcelable

    /**
     * One basket line. Discounts are split by payer (vendor, bratera, public) and by product
     * versus delivery, each as its own field. totalDiscount and payableAmount come as sent rather
     * than summed from those parts.
     */
    @Parcelize
    data class ItemsItem(
        @SerializedName("vendor_delivery_discount")
        val vendorDeliveryDiscount: Int,
        @SerializedName("product")
        val product: Product,
        @SerializedName("quantity")
        val quantity: Int,
        @SerializedName("total_discount")
        val totalDiscount: Int,
        @SerializedName("parcel_id")
        val parcelId: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("vendor_product_discount")
        val vendorProductDiscount: Int,
        @SerializedName("bratera_delivery_discount")
        val brateraDeliveryDiscount: Int,
        @SerializedName("delivery_cost")
        val deliveryCost: Int,
        @SerializedName("price")
        val price: Int,
        @SerializedName("public_delivery_discount")
        val publicDeliveryDiscount: Int,
        @SerializedName("vendor")
        val vendor: Vendor,
        @SerializedName("bratera_product_discount")
        val brateraProductDiscount: Int,
        @SerializedName("id")
        val id: Int,
        @SerializedName("payable_amount")
        val payableAmount: Int
    ) : Parcelable

    /**
     * An origin keeps its title and type as plain strings and holds one Parcel.
     */
    @Parcelize
    data class OriginsItem(
        @SerializedName("parcel")
        val parcel: Parcel,
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("type")
        val type: String
    ) : Parcelable

    /**
     * The parcel carries its own id and the id of its chosen shipping method.
     */
    @Parcelize
    data class Parcel(
        @SerializedName("shipping_method_id")
        val shippingMethodId: Int,
        @SerializedName("id")
        val id: Int
    ) : Parcelable

    /**
     * One product photo, holding the original reference plus a set of resized variants.
     */
    @Parcelize
    data class PhotosItem(
        @SerializedName("original")
        val original: String,
        @SerializedName("resized")
        val resized: Resized,
        @SerializedName("id")
        val id: Int
    ) : Parcelable

    @Parcelize
    data class Product(
        @SerializedName("price")
        val price: Int,
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("stock")
        val stock: Int,
        @SerializedName("category")
        val category: Category,
        @SerializedName("photos")
        val photos: List<PhotosItem>
    ) : Parcelable

    /**
     * Every parameter has a default of "", so Kotlin also emits a no-arg constructor. Gson uses
     * that constructor, so a size key missing from the JSON stays "" instead of null.
     */
    @Parcelize
    data class Resized(
        @SerializedName("xs")
        val xs: String = "",
        @SerializedName("sm")
        val sm: String = "",
        @SerializedName("md")
        val md: String = "",
        @SerializedName("lg")
        val lg: String = ""
    ) : Parcelable

    /**
     * freeShippingAmount and totalProductAmount are both kept as sent. No comparison between them
     * happens in this model.
     */
    @Parcelize
    data class Vendor(
        @SerializedName("identifier")
        val identifier: String,
        @SerializedName("total_product_amount")
        val totalProductAmount: Int,
        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("free_shipping_amount")
        val freeShippingAmount: Int
    ) : Parcelable
}
