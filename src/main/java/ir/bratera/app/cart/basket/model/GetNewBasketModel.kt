/*
 * Holds the server's basket document as an immutable tree of Kotlin data classes. Each property is
 * bound to a JSON key through Gson's SerializedName, and each class is made Parcelable through
 * Parcelize, so the parsed tree can be written to and read from a Parcel. The root carries the
 * cost breakdown, the address, the coupon, per-origin shipping groups, per-vendor item groups and
 * errors. Vendors, origins and parcels refer to one another only through numeric identifier lists,
 * not object references, so any joining is left to callers. Nothing here computes or validates
 * values; they are carried exactly as parsed.
 */
package ir.bratera.app.cart.basket.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.bratera.app.feature.review.variation.data.model.Variant
import kotlinx.android.parcel.Parcelize

/**
 * errorCount is parsed on its own and nothing here ties it to errors.size; per-item errors live
 * separately in ItemsItem.errors.
 */
@Parcelize
data class GetNewBasketModel(
    @SerializedName("costs")
    val costs: Costs,
    @SerializedName("address")
    val address: Address,
    @SerializedName("coupon")
    val coupon: Coupon,
    @SerializedName("origins")
    val origins: List<OriginsItem>,
    @SerializedName("id")
    val id: Int,
    @SerializedName("show_recipient_mobile")
    val showRecipientMobile: Boolean,
    @SerializedName("error_count")
    val errorCount: Int,
    @SerializedName("vendors")
    val vendors: List<VendorsItem>,
    @SerializedName("errors")
    val errors: List<ErrorsItem>
) : Parcelable {
    /**
     * The parent is a structured Province, which can itself nest further Province levels.
     */
    @Parcelize
    data class City(
        @SerializedName("parent")
        val parent: Province,
        @SerializedName("id")
        val id: Long,
        @SerializedName("title")
        val title: String
    ) : Parcelable

    /**
     * Unlike City, parent here is a plain String, not a Province.
     */
    @Parcelize
    data class Method(
        @SerializedName("parent")
        val parent: String,
        @SerializedName("id")
        val id: Long,
        @SerializedName("title")
        val title: String
    ) : Parcelable

    /**
     * Every property has a default, so Kotlin also emits a parameterless constructor that Gson can
     * use; a size key missing from the JSON then stays "", e.g. {"xs":"a"} leaves sm, md and lg
     * empty.
     */
    @Parcelize
    data class Resized(
        @SerializedName("xs")
        val xs: String = "",
        @SerializedName("sm")
        val sm: String= "",
        @SerializedName("md")
        val md: String= "",
        @SerializedName("lg")
        val lg: String= ""
    ) : Parcelable

    /**
     * Same shape as Avatar but a separate type, so values of the two are not interchangeable;
     * Product.photos holds these.
     */
    @Parcelize
    data class PhotosItem(
        @SerializedName("original")
        val original: String,
        @SerializedName("resized")
        val resized: Resized,
        @SerializedName("id")
        val id: Long
    ) : Parcelable

    @Parcelize
    data class VendorCoupon(
        @SerializedName("id")
        val id: Long,
        @SerializedName("title")
        val title: String
    ) : Parcelable

    /**
     * Used both for Owner.avatar and for VendorsItem.logo, so both images share this
     * original/resized/id structure.
     */
    @Parcelize
    data class Avatar(
        @SerializedName("original")
        val original: String,
        @SerializedName("resized")
        val resized: Resized,
        @SerializedName("id")
        val id: Long
    ) : Parcelable

    @Parcelize
    data class Owner(
        @SerializedName("city")
        val city: City,
        @SerializedName("name")
        val name: String,
        @SerializedName("id")
        val id: Long,
        @SerializedName("avatar")
        val avatar: Avatar,
        @SerializedName("hash_id")
        val hashId: String
    ) : Parcelable

    /**
     * Three breakdowns with the same discount/grand/base fields; only Total adds credit.
     * Delivery.discount is an Int while the other amounts are Long.
     */
    @Parcelize
    data class Costs(
        @SerializedName("delivery")
        val delivery: Delivery,
        @SerializedName("total")
        val total: Total,
        @SerializedName("products")
        val products: Products
    ) : Parcelable

    /**
     * parcelIdentifiers and originIdentifiers are Int lists while Parcel.id and OriginsItem.id are
     * Long, so matching needs a conversion, e.g. 7 compared as 7L. freeShippingAmount is the only
     * nullable amount in this class.
     */
    @Parcelize
    data class VendorsItem(
        @SerializedName("owner")
        val owner: Owner,
        @SerializedName("logo")
        val logo: Avatar,
        @SerializedName("identifier")
        val identifier: String,
        @SerializedName("city")
        val city: City,
        @SerializedName("delivery_days")
        val deliveryDays: Int,
        @SerializedName("parcel_identifiers")
        val parcelIdentifiers: List<Int>,
        @SerializedName("title")
        val title: String,
        @SerializedName("free_shipping_type")
        val freeShippingType: String,
        @SerializedName("origin_identifiers")
        val originIdentifiers: List<Int>,
        @SerializedName("total_product_amount")
        val totalProductAmount: Long,
        @SerializedName("preparation_days")
        val preparationDays: Int,
        @SerializedName("id")
        val id: Long,
        @SerializedName("items")
        val items: List<ItemsItem>,
        @SerializedName("free_shipping_amount")
        val freeShippingAmount: Int?
    ) : Parcelable

    /**
     * credit appears only on this total, not on Products or Delivery.
     */
    @Parcelize
    data class Total(
        @SerializedName("discount")
        val discount: Long,
        @SerializedName("grand")
        val grand: Long,
        @SerializedName("credit")
        val credit: Long,
        @SerializedName("base")
        val base: Long
    ) : Parcelable

    @Parcelize
    data class Products(
        @SerializedName("discount")
        val discount: Long,
        @SerializedName("grand")
        val grand: Long,
        @SerializedName("base")
        val base: Long
    ) : Parcelable

    /**
     * Shared by the root errors list and each ItemsItem.errors; payload is kept as a raw String
     * and not parsed further here.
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
        val productId: Long,
        @SerializedName("message")
        val message: String
    ) : Parcelable

    /**
     * City here carries its Province chain, so a full region path comes with the address.
     */
    @Parcelize
    data class Address(
        @SerializedName("address")
        val address: String,
        @SerializedName("city")
        val city: City,
        @SerializedName("name")
        val name: String,
        @SerializedName("mobile")
        val mobile: String,
        @SerializedName("tel")
        val tel: String,
        @SerializedName("id")
        val id: Long,
        @SerializedName("postal_code")
        val postalCode: String
    ) : Parcelable

    /**
     * Discounts are split by party and by product versus delivery, all as Int, while prices,
     * delivery cost and payableAmount are Long; no formula here combines them. variation defaults
     * to null and is the only nullable field; Variant must be a type Parcelize can write.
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
        @SerializedName("vendor_coupon")
        val vendorCoupon: VendorCoupon,
        @SerializedName("parcel_id")
        val parcelId: Long,
        @SerializedName("title")
        val title: String,
        @SerializedName("vendor_product_discount")
        val vendorProductDiscount: Int,
        @SerializedName("primary_price")
        val primaryPrice: Long,
        @SerializedName("bratera_delivery_discount")
        val brateraDeliveryDiscount: Int,
        @SerializedName("delivery_cost")
        val deliveryCost: Long,
        @SerializedName("price")
        val price: Long,
        @SerializedName("public_delivery_discount")
        val publicDeliveryDiscount: Int,
        @SerializedName("bratera_product_discount")
        val brateraProductDiscount: Int,
        @SerializedName("id")
        val id: Long,
        @SerializedName("payable_amount")
        val payableAmount: Long,
        @SerializedName("errors")
        val errors: List<ErrorsItem>,
        @SerializedName("variation")
        val variation: Variant? = null
    ) : Parcelable

    /**
     * Same fields as Delivery but a distinct type, used only by OriginsItem.deliveryCosts in this
     * file.
     */
    @Parcelize
    data class DeliveryCosts(
        @SerializedName("discount")
        val discount: Int,
        @SerializedName("grand")
        val grand: Long,
        @SerializedName("base")
        val base: Long
    ) : Parcelable

    /**
     * Recursive: each level may point to a parent Province, and the chain ends where parent is
     * null. All properties have defaults (id 0L, title null), so a parameterless constructor
     * exists and missing keys keep these values.
     */
    @Parcelize
    data class Province(
        @SerializedName("parent")
        val parent: Province? = null,
        @SerializedName("id")
        val id: Long = 0L,
        @SerializedName("title")
        val title: String? = null
    ) : Parcelable

    /**
     * The shipping details for one origin; its Long id is what VendorsItem.parcelIdentifiers
     * refers to as Int.
     */
    @Parcelize
    data class Parcel(
        @SerializedName("shipping_method")
        val shippingMethod: ShippingMethod,
        @SerializedName("delivery_days")
        val deliveryDays: Int,
        @SerializedName("preparation_days")
        val preparationDays: Int,
        @SerializedName("id")
        val id: Long
    ) : Parcelable

    /**
     * Carries the same discount/grand/base fields as DeliveryCosts; kept separate because
     * Costs.delivery is typed to this class.
     */
    @Parcelize
    data class Delivery(
        @SerializedName("discount")
        val discount: Int,
        @SerializedName("grand")
        val grand: Long,
        @SerializedName("base")
        val base: Long
    ) : Parcelable

    /**
     * totalDiscount is an Int while productDiscount and deliveryDiscount are Long, so sums across
     * them need widening.
     */
    @Parcelize
    data class Coupon(
        @SerializedName("coupon_code")
        val couponCode: String,
        @SerializedName("total_discount")
        val totalDiscount: Int,
        @SerializedName("product_discount")
        val productDiscount: Long,
        @SerializedName("delivery_discount")
        val deliveryDiscount: Long,
        @SerializedName("id")
        val id: Long,
        @SerializedName("title")
        val title: String
    ) : Parcelable

    /**
     * vendorIdentifiers are Long and match VendorsItem.id directly. isWarehouse and type are kept
     * as parsed, with no branching on them here.
     */
    @Parcelize
    data class OriginsItem(
        @SerializedName("vendor_identifiers")
        val vendorIdentifiers: List<Long>,
        @SerializedName("parcel")
        val parcel: Parcel,
        @SerializedName("delivery_costs")
        val deliveryCosts: DeliveryCosts,
        @SerializedName("city")
        val city: City,
        @SerializedName("is_warehouse")
        val isWarehouse: Boolean,
        @SerializedName("id")
        val id: Long,
        @SerializedName("title")
        val title: String,
        @SerializedName("type")
        val type: String
    ) : Parcelable

    /**
     * Reached through ShippingMethod.warehouse, with its own City and Province chain.
     */
    @Parcelize
    data class Warehouse(
        @SerializedName("city")
        val city: City,
        @SerializedName("id")
        val id: Long,
        @SerializedName("title")
        val title: String
    ) : Parcelable

    /**
     * deliveryTime is a separate value from Parcel.deliveryDays and ItemsItem delivery fields;
     * nothing here relates them.
     */
    @Parcelize
    data class ShippingMethod(
        @SerializedName("method")
        val method: Method,
        @SerializedName("id")
        val id: Long,
        @SerializedName("delivery_time")
        val deliveryTime: Int,
        @SerializedName("warehouse")
        val warehouse: Warehouse
    ) : Parcelable

    @Parcelize
    data class Category(
        @SerializedName("id")
        val id: Long,
        @SerializedName("title")
        val title: String
    ) : Parcelable

    /**
     * price and primaryPrice also appear on ItemsItem; the two copies are parsed independently and
     * never reconciled here.
     */
    @Parcelize
    data class Product(

        @SerializedName("price")
        val price: Long,
        @SerializedName("id")
        val id: Long,
        @SerializedName("title")
        val title: String,
        @SerializedName("stock")
        val stock: Int,
        @SerializedName("category")
        val category: Category,
        @SerializedName("photos")
        val photos: List<PhotosItem>,
        @SerializedName("primary_price")
        val primaryPrice: Long
    ) : Parcelable
}
